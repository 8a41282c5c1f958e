/*
 * Carries out one row of the player's options sheet on the PlayerFragment's current card and then
 * closes that sheet. PlayerFragment builds one listener per row, and the row's kind picks the
 * action in onClick.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.dialog.Dialogs;
import app.player.PlayerController;
import runtime.AppRuntime;

/**
 * The rows of the player's options sheet: 0 favourite, 1 play next, 2 close, 3 sleep timer (download is DispatchClickListener 15),
 * 4 search the title, 5 file info, 6 add to a playlist, 7 share (as the song menu does it, through AppRuntime.start).
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Fragment whose card and helpers each action uses; it is read again on every click, so the
     * card acted on is the one current at click time.
     */
    public final PlayerFragment fragment;
    /**
     * Options sheet that every branch dismisses, whatever action it starts.
     */
    public final BottomSheetDialog dialog;
    public final int kind;

    public OptionClickListener(PlayerFragment fragment, BottomSheetDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the fragment and is null once the fragment is detached; it is
        // handed to the dialogs and AppRuntime.start without a check.
        PlayerFragment fragment = this.fragment;
        Context context = fragment.getContext();
        CardBean card = fragment.card;
        switch (this.kind) {
            case 0:
                fragment.toggleCollect();
                this.dialog.dismiss();
                return;
            case 1:
                PlayerController.getInstance().enqueueNext(card);
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                Dialogs.showSleepTimerDialog(context);
                this.dialog.dismiss();
                return;
            // Search and file info dismiss the sheet before acting, while the other rows act first
            // and dismiss afterwards.
            case 4:
                this.dialog.dismiss();
                fragment.openSearch(0, card.getTitle());
                return;
            case 5:
                this.dialog.dismiss();
                Dialogs.showFileInfoDialog(context, card);
                return;
            case 6:
                Dialogs.showAddToPlaylist(context, card);
                this.dialog.dismiss();
                return;
            // Any kind outside 0 to 6, negative values included, lands here and starts the share.
            default:
                AppRuntime.start(context, AppRuntime.getTarget());
                this.dialog.dismiss();
                return;
        }
    }
}
