/*
 * Song row holder with no click handling of its own: bind stores the card and fills in the title,
 * description and cover. It shows the playing icon only when the card id matches the player's
 * current card, and the download icon only when a completed download exists.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.binding.CardItemBinding;
import app.database.MusicDataManager;
import app.player.PlayerController;

/** A song row (R.layout.card_item); bind shows the card and is run again after its menu changed it (adapter.RefreshTask 5). */
public final class CardItemHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final CardItemBinding binding;
    public CardBean item;

    public CardItemHolder(CardItemBinding binding, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
    }

    public final void bind(CardBean cardBean) {
        this.item = cardBean;
        binding.title.setText(cardBean.getTitle());
        binding.description.setText(cardBean.getDescription());
        Glide.with(context).load(cardBean.getThumbnailUrl()).placeholder(R.drawable.library_song_default).into(binding.cover);
        CardBean current = PlayerController.getInstance().currentBean;
        // current is checked for null first because nothing may be playing. Ids are compared with
        // equals, so the same song held in a different bean instance still matches.
        binding.playingIcon.setVisibility(current != null && current.getId().equals(cardBean.getId()) ? View.VISIBLE : View.GONE);
        binding.downloadIcon.setVisibility(MusicDataManager.getInstance().getCompletedDownload(cardBean) != null ? View.VISIBLE : View.GONE);
    }
}
