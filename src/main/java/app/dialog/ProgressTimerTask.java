/*
 * Refreshes one sleep-timer label with the player's elapsed-time text each time a Timer fires this
 * task. run() executes on the timer's background thread, so it posts update() to Dialogs.handler
 * and the view is changed there. The mode picks which of five text views is written.
 */
package app.dialog;

import java.util.TimerTask;

import bindings.SleepTimerBinding;
import app.player.PlayerController;

public final class ProgressTimerTask extends TimerTask {
    /**
     * 0 writes the first label, 1 the fifth, 2 the second and 3 the fourth; any other value writes
     * the third.
     */
    public final int mode;


    public final SleepTimerBinding holder;

    public ProgressTimerTask(SleepTimerBinding sleepTimerBinding, int i) {
        this.mode = i;
        this.holder = sleepTimerBinding;
    }

    @Override
    public final void run() {
        // Posting instead of calling update directly keeps the setText calls off the Timer thread.
        Dialogs.handler.post(this::update);
    }

    public final void update() {
        switch (mode) {
            case 0:
                holder.firstTimeText.setText(PlayerController.getInstance().getElapsedText());
                break;
            case 1:
                holder.fifthTimeText.setText(PlayerController.getInstance().getElapsedText());
                break;
            case 2:
                holder.secondTimeText.setText(PlayerController.getInstance().getElapsedText());
                break;
            case 3:
                holder.fourthTimeText.setText(PlayerController.getInstance().getElapsedText());
                break;
            default:
                holder.thirdTimeText.setText(PlayerController.getInstance().getElapsedText());
                break;
        }
    }
}
