/*
 * Row holder that keeps the bound CardBean, its context and its binding. At construction it wires
 * two click targets: the whole row to a DispatchClickListener carrying the index listener and
 * binding, and the menu button to a ClickDispatcher.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.bean.CardBean;

import adapter.DispatchClickListener;
import app.adapter.IndexListener;
import app.databinding.item.HomeFragmentBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    /**
     * Replaced by CardListAdapter on every bind; null until the first bind.
     */
    public CardBean card;
    public final Context context;
    public final HomeFragmentBinding binding;

    public CardViewHolder(HomeFragmentBinding homeFragmentBinding, IndexListener indexListener, Context context2) {
        super(homeFragmentBinding.getRoot());
        this.context = context2;
        this.binding = homeFragmentBinding;
        homeFragmentBinding.getRoot().setOnClickListener(new DispatchClickListener(16, this, indexListener, homeFragmentBinding));
        homeFragmentBinding.menuButton.setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 20));
    }
}
