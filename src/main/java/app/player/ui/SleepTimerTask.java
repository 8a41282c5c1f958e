package app.player.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.TimerTask;

import app.player.PlayerController;
import databinding.ItemMoreBottomSheetBinding;
import databinding.OptionsSheetBinding;

/**
 * Shows the sleep timer's remaining time in a player's options sheet, once a second
 * (kind 0: PlayerFragment's options sheet, kind 1: PlayerActivity's "more" sheet).
 */
public class SleepTimerTask extends TimerTask {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final int kind;
    public final Object host;
    public final Object binding;

    public SleepTimerTask(int kind, Object host, Object binding) {
        this.kind = kind;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void run() {
        final TextView timerText = this.kind == 0
                ? ((OptionsSheetBinding) this.binding).sleepTimerText
                : ((ItemMoreBottomSheetBinding) this.binding).tvTimer;
        mainHandler.post(() -> timerText.setText(PlayerController.getInstance().getElapsedText()));
    }
}
