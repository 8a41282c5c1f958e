/*
 * Bottom-sheet menu handler for PlayerActivity. Action 0 opens the sleep timer dialog, 1 only
 * closes the menu, and any other value shows file info for the current track. Every path dismisses
 * the dialog.
 */
package app.ui.home;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import app.dialog.Dialogs;
import app.player.PlayerController;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PlayerMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerActivity activity;
    public final BottomSheetDialog dialog;

    public PlayerMenuClickListener(PlayerActivity playerActivity, BottomSheetDialog menuDialog, int i) {
        this.action = i;
        this.activity = playerActivity;
        this.dialog = menuDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PlayerActivity playerActivity = this.activity;
        AppCompatDialog dialog2 = this.dialog;
        switch (i) {
            case 0:
                Dialogs.showSleepTimerDialog(playerActivity);
                dialog2.dismiss();
                return;
            case 1:
                dialog2.dismiss();
                return;
            default:
                // The menu is dismissed before the null check, so it closes even when there is no
                // current bean and no info dialog appears.
                dialog2.dismiss();
                if (PlayerController.getInstance().currentBean != null) {
                    Dialogs.showFileInfoDialog(playerActivity, PlayerController.getInstance().currentBean);
                    return;
                }
                return;
        }
    }
}
