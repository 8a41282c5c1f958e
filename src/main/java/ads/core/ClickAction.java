/*
 * Click handler for the mini player in MainActivity, chosen by action: 0 opens the player screen,
 * 1 toggles play/pause, 2 skips to the next track, and any other value opens history. The first
 * three actions each log an analytics event. The play/pause and skip actions call updateMiniPlayer
 * right after changing PlayerController, so the view shows the new state.
 */
package ads.core;

import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;

public final class ClickAction implements View.OnClickListener {

    // Selects which mini player control was clicked.
    public final int action;
    public final MainActivity activity;

    public ClickAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.openPlayerFragment();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                // playing is read before the toggle, so this branch pauses and the else branch
                // resumes. Only a resume also logs a key-value event with the current track's id.
                // That event is skipped when currentBean is null.
                if (PlayerController.getInstance().playing) {
                    PlayerController.getInstance().togglePlayPause();
                    activity.updateMiniPlayer();
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    PlayerController.getInstance().togglePlayPause();
                    activity.updateMiniPlayer();
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CardBean currentBean = PlayerController.getInstance().currentBean;
                    if (currentBean != null) {
                        EventLogger.logKeyValueEvent(currentBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            case 2:
                PlayerController.getInstance().skipNext();
                activity.updateMiniPlayer();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                activity.openHistoryFragment();
                break;
        }
    }
}
