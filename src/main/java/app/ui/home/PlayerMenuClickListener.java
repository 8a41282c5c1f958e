package app.ui.home;

import android.view.View;

import androidx.appcompat.app.i0_2;

import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import app.dialog.Dialogs;
import app.player.PlayerController;
import e7.h_2;

public final class PlayerMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerActivity activity;
    public final h_2 dialog;

    public PlayerMenuClickListener(PlayerActivity playerActivity, h_2 menuDialog, int i) {
        this.action = i;
        this.activity = playerActivity;
        this.dialog = menuDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PlayerActivity playerActivity = this.activity;
        i0_2 dialog2 = this.dialog;
        switch (i) {
            case 0:
                Dialogs.showSleepTimerDialog(playerActivity);
                dialog2.dismiss();
                return;
            case 1:
                dialog2.dismiss();
                return;
            default:
                dialog2.dismiss();
                if (PlayerController.getInstance().currentBean != null) {
                    Dialogs.showFileInfoDialog(playerActivity, PlayerController.getInstance().currentBean);
                    return;
                }
                return;
        }
    }
}
