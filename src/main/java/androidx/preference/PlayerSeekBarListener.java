/*
 * Turns seek-bar progress into a time in the song by scaling it against the controller's duration.
 * Changes made in code are ignored. A user's drag only updates a time label, and the seek itself
 * happens when the finger lifts.
 */
package androidx.preference;

import android.widget.SeekBar;

import com.milatec.music.songer.player.andline.bean.VideoDurationBean;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import app.player.PlayerController;
import app.player.ui.PlayerFragment;

/**
 * The seek bars of the player screen (1) and the player activity (2), in percent of the song: dragging shows the
 * time it points at, letting go seeks there.
 */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int kind;

    public PlayerSeekBarListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the player's own updates is skipped, so the label follows only the
        // user's drag.
        if (!fromUser) {
            return;
        }
        // Multiplying before dividing keeps precision. With a 200000 ms song, progress 25 and max
        // 100, the position is 50000 ms, and the label shows 50 seconds in readable form.
        long position = PlayerController.getInstance().getDuration() * progress / seekBar.getMax();
        String text = VideoDurationBean.toHumanReadableString((int) (position / 1000L));
        switch (this.kind) {
            case 1:
                ((PlayerFragment) this.target).binding.elapsedText.setText(text);
                return;
            default:
                ((PlayerActivity) this.target).binding.positionText.setText(text);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayerController controller = PlayerController.getInstance();
        // Uses the same scaling on the final progress, so the seek lands where the label last
        // pointed.
        controller.seekTo(controller.getDuration() * seekBar.getProgress() / seekBar.getMax());
    }
}
