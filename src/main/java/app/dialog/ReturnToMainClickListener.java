/*
 * On click, opens the history screen of the running main activity if there is one, and in every
 * case closes the shared dialog held by Dialogs.
 */
package app.dialog;

import android.view.View;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

public final class ReturnToMainClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MainActivity activity = MainActivity.instance;
        if (activity != null) {
            activity.openHistoryFragment();
        }

        Dialogs.dialog.dismiss();
    }

    public ReturnToMainClickListener() {
        super();
    }
}
