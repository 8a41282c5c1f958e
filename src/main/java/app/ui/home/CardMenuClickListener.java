package app.ui.home;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.i0_2;

import app.adapter.BaseCardAdapter;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.log.Logger;
import app.media.AudioLibrary;
import app.player.PlayerController;
import e7.h_2;

public final class CardMenuClickListener implements View.OnClickListener {
    public final int action;
    public final h_2 dialog;
    public final CardViewHolder holder;

    public CardMenuClickListener(CardViewHolder cardViewHolder, h_2 menuDialog, int i) {
        this.action = i;
        this.holder = cardViewHolder;
        this.dialog = menuDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        i0_2 dialog2 = this.dialog;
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
                String id = cardViewHolder.card.getId();
                try {
                    int delete = context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{id});
                    Logger.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}) + delete);
                } catch (Exception e) {
                    Logger.error(AudioLibrary.class.getSimpleName(), e);
                }
                ((BaseCardAdapter) cardViewHolder.getBindingAdapter()).removeItem(cardViewHolder.getAbsoluteAdapterPosition());
                dialog2.dismiss();
                return;
        }
    }
}
