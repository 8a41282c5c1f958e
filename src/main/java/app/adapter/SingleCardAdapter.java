/*
 * Binds card beans through SongCardHolder, giving every row except the first a top gap.
 */
package app.adapter;

import adapter.SongCardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.CardItemBinding;
import display.DimensionUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class SingleCardAdapter extends BaseCardAdapter {
    public SingleCardAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        SongCardHolder songCardHolder = (SongCardHolder) viewHolder;
        // The first row has no padding and each later row gets 20 dp at the top, so rows are
        // spaced apart without space above the list.
        if (i == 0) {
            songCardHolder.itemView.setPadding(0, 0, 0, 0);
        } else {
            songCardHolder.itemView.setPadding(0, DimensionUtils.dpToPx(20.0f), 0, 0);
        }
        songCardHolder.bind((CardBean) getItem(i), true, true);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder shares the adapter's click listener and context.
        return new SongCardHolder(CardItemBinding.inflate(LayoutInflater.from(this.context), viewGroup), this.clickListener, this.context);
    }
}
