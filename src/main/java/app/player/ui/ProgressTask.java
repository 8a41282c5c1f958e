package app.player.ui;

/** The local player's sleep-timer text task (see {@link SleepTimerTask}, kind 1). */
public class ProgressTask extends SleepTimerTask {

    public ProgressTask(int kind, Object host, Object binding) {
        super(kind, host, binding);
    }
}
