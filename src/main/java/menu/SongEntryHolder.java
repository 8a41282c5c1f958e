package menu;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.binding.CardItemBinding;

// A song row: the song it shows and the row's views (its download icon shows whether the song is downloaded).
public final class SongEntryHolder extends RecyclerView.ViewHolder {
    public CardBean card;
    public final CardItemBinding binding;

    public SongEntryHolder(CardItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
