package ads;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

/** The main screen's activity results (3): back from a started screen, the mini player shows the song now playing. */
public final class ResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ((MainActivity) this.target).updateMiniPlayer();
    }
}
