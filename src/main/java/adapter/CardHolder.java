/*
 * View holder for a media row that keeps its binding and context, leaves card unset until
 * something assigns it, and sends root clicks to a HolderClickDispatcher built with code 5 and the
 * index listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import com.milatec.music.songer.player.andline.bean.CardBean;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public CardBean card;
    public final binding.MediaRowBinding binding;
    public CardHolder(binding.MediaRowBinding binding, IndexListener listener, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new HolderClickDispatcher(5, this, listener));
    }
}
