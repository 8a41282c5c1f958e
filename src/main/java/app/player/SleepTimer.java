package app.player;

import android.os.CountDownTimer;

/** Counts down the chosen sleep time, keeps the remaining time on the controller and pauses playback when it runs out. */
public final class SleepTimer extends CountDownTimer {
    public final PlayerController controller;

    public SleepTimer(PlayerController controller, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        controller.elapsedMillis = millisUntilFinished;
    }

    @Override
    public final void onFinish() {
        controller.elapsedMillis = 0L;
        controller.sleepMinutes = 0;
        controller.sleepTimer = null;
        controller.pause();
    }
}
