/*
 * Shows a card's cover and title from a DialogBinding. A DispatchClickListener of kind 8 is wired
 * once in the constructor and receives this holder, the index listener and the binding.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.adapter.IndexListener;
import dialog.DialogBinding;

import com.milatec.music.songer.player.andline.bean.CardBean;

/** A card shown by its cover and title; a click selects it. */
public final class CoverViewHolder extends RecyclerView.ViewHolder {
    public final DialogBinding binding;
    public final Context context;

    public CoverViewHolder(DialogBinding binding, IndexListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        binding.getRoot().setOnClickListener(new DispatchClickListener(8, this, listener, binding));
    }

    public final void bind(CardBean cardBean) {
        // A Glide failure is ignored so that the title below is still set.
        try {
            Glide.with(this.context).load(cardBean.getThumbnailUrl()).placeholder(2131755196).into(this.binding.coverImage);
        } catch (Exception ignored) {
        }
        this.binding.titleText.setText(cardBean.getTitle());
    }
}
