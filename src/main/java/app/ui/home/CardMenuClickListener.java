/*
 * Handles a card's bottom-sheet menu. Action 0 queues the card to play next in PlayerController, 1
 * shows its detail dialog, and any other value deletes the track from the media store and the
 * list. Every path dismisses the menu dialog when done.
 */
package app.ui.home;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.adapter.BaseCardAdapter;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import logging.Logger;
import app.media.AudioLibrary;
import app.player.PlayerController;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CardMenuClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final CardViewHolder holder;

    public CardMenuClickListener(CardViewHolder cardViewHolder, BottomSheetDialog menuDialog, int i) {
        this.action = i;
        this.holder = cardViewHolder;
        this.dialog = menuDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AppCompatDialog dialog2 = this.dialog;
        CardViewHolder cardViewHolder = this.holder;
        switch (i) {
            case 0:
                PlayerController.getInstance().enqueueNext(cardViewHolder.card);
                dialog2.dismiss();
                return;
            case 1:
                Dialogs.showCardDetail(cardViewHolder.context, cardViewHolder.card);
                dialog2.dismiss();
                return;
            default:
                // deletes the track from the media store and drops it from the list
                Context context = cardViewHolder.context;
                // The card id is the single selection argument bound to the selection clause from
                // StringDecoder.
                String id = cardViewHolder.card.getId();
                try {
                    // delete returns the number of rows removed, and that number is logged. The
                    // item then leaves the adapter at the holder's absolute position without any
                    // check on that number, so it is removed even when 0 rows were deleted.
                    int delete = context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{id});
                    Logger.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}) + delete);
                    ((BaseCardAdapter) cardViewHolder.getBindingAdapter()).removeItem(cardViewHolder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    Logger.error(AudioLibrary.class.getSimpleName(), e);
                }
                dialog2.dismiss();
                return;
        }
    }
}
