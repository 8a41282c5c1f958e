/*
 * Fills a search-result row from a CardBean: it loads the cover with Glide, sets the title and
 * artist text, and highlights the row when it holds the song PlayerController currently reports.
 * Listeners are attached once in the constructor, while bind runs again each time the holder is
 * reused and replaces card.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.adapter.IndexListener;
import app.binding.CardItemBinding;
import app.player.PlayerController;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

/** A song row of the paged search results: a click plays it, the more button opens its menu. */
public final class RefreshCardViewHolder extends RecyclerView.ViewHolder {
    public CardBean card;
    public final CardItemBinding binding;
    public final Context context;

    public RefreshCardViewHolder(CardItemBinding binding, IndexListener listener, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
        // The row and the more button share HolderClickDispatcher, told apart by codes 3 and 4.
        // The row's dispatcher gets the index listener and the button's dispatcher gets the
        // context.
        binding.root.setOnClickListener(new HolderClickDispatcher(3, this, listener));
        binding.moreButton.setOnClickListener(new HolderClickDispatcher(4, this, context));
    }

    public final void bind(CardBean cardBean) {
        CardItemBinding binding = this.binding;
        this.card = cardBean;
        // An exception from Glide is swallowed so the title and artist still get bound.
        try {
            Glide.with(this.context).load(cardBean.getThumbnailUrl()).placeholder(2131755176).error(2131231806).into(binding.cover);
        } catch (Exception ignored) {
        }
        binding.titleText.setText(cardBean.getTitle());
        // YouTube videos show their channel name. Every other card type shows its description.
        if (cardBean instanceof YouTubeVideoBean) {
            binding.artistText.setText(((YouTubeVideoBean) cardBean).getChannelName());
        } else {
            binding.artistText.setText(cardBean.getDescription());
        }
        CardBean currentBean = PlayerController.getInstance().currentBean;
        // The beans are compared by id, so a different bean for the same song still counts as
        // playing. Both branches set all three views because a reused holder keeps the previous
        // row's state.
        if (currentBean != null && cardBean.getId().equals(currentBean.getId())) {
            binding.playingIcon.setVisibility(0);
            binding.titleText.setTextColor(this.context.getColor(2131099812));
            binding.artistText.setTextColor(this.context.getColor(2131099812));
        } else {
            binding.playingIcon.setVisibility(8);
            binding.titleText.setTextColor(this.context.getColor(2131100243));
            binding.artistText.setTextColor(this.context.getColor(2131100241));
        }
    }
}
