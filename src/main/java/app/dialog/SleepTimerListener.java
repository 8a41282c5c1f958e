/*
 * Handles the choices in a sleep-timer menu. Mode 0 cancels any timer. Modes 1 to 4 start a timer
 * at that level, and any other value uses level 5. Starting a timer goes through PlayerController,
 * closes the sheet, shows a toast built from a formatted string resource and logs an event. When
 * PlayerController.sleepMinutes already equals the chosen level, the tap does nothing and the
 * sheet stays open.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.player.PlayerController;
import app.util.ToastUtils;
import analytics.EventLogger;
import sheet.MenuSheetDialog;
import app.dispatch2.StringDecoder;

public final class SleepTimerListener implements View.OnClickListener {

    /**
     * 0 cancels, 1 to 4 select that level, and any other value selects level 5.
     */
    public final int mode;
    public final MenuSheetDialog dialog;

    public final Context context;

    public SleepTimerListener(MenuSheetDialog menuSheetDialog, Context context, int i) {
        this.mode = i;
        this.dialog = menuSheetDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Cancel runs unconditionally, even with no timer active, and always shows its
                // toast.
                PlayerController.getInstance().cancelSleepTimer();
                dialog.dismiss();
                ToastUtils.showLayoutToast(context.getString(2132017994));
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                // sleepMinutes is compared with the level number, the same value that
                // startSleepTimer receives, so choosing the active level again is a no-op.
                if (PlayerController.getInstance().sleepMinutes != 1) {
                    PlayerController.getInstance().startSleepTimer(1);
                    dialog.dismiss();
                    // The number formatted into the message is separate from the level: level 1 is
                    // shown with 15, and levels 2 to 5 with 30, 45, 60 and 90.
                    ToastUtils.showLayoutToast(context.getString(2132017995, 15));
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                // Reached when level 1 is already active: no restart, no toast and no dismissal.
                break;
            case 2:
                if (PlayerController.getInstance().sleepMinutes != 2) {
                    PlayerController.getInstance().startSleepTimer(2);

                    dialog.dismiss();

                    ToastUtils.showLayoutToast(context.getString(2132017995, 30));
                    EventLogger.logEventWithValue(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );


                    break;
                }
                break;
            case 3:
                if (PlayerController.getInstance().sleepMinutes != 3) {
                    PlayerController.getInstance().startSleepTimer(3);

                    dialog.dismiss();

                    ToastUtils.showLayoutToast(context.getString(2132017995, 45));
                    EventLogger.logEventWithValue(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );


                    break;
                }
                break;
            case 4:
                if (PlayerController.getInstance().sleepMinutes != 4) {
                    PlayerController.getInstance().startSleepTimer(4);

                    dialog.dismiss();

                    ToastUtils.showLayoutToast(context.getString(2132017995, 60));
                    EventLogger.logEventWithValue(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );


                    break;
                }
                break;
            default:
                // Same already-active check as the other levels, written as an early break.
                if (PlayerController.getInstance().sleepMinutes == 5) {
                    break;
                }
                PlayerController.getInstance().startSleepTimer(5);

                dialog.dismiss();

                ToastUtils.showLayoutToast(context.getString(2132017995, 90));
                EventLogger.logEventWithValue(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );


                break;
        }
    }
}
