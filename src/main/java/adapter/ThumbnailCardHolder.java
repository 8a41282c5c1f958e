package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.AlbumItemBinding;
import display.DimensionUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;

import java.io.Serializable;

public final class ThumbnailCardHolder extends RecyclerView.ViewHolder implements Serializable {
    public final AlbumItemBinding binding;
    public final Context context;

    public ThumbnailCardHolder(AlbumItemBinding albumItemBinding, IndexListener indexListener, Context context) {
        super(albumItemBinding.root);
        this.binding = albumItemBinding;
        this.context = context;
        albumItemBinding.root.setOnClickListener(new DispatchClickListener(6, this, indexListener, albumItemBinding));
    }

    public final void bind(CardBean cardBean) {
        AlbumItemBinding albumItemBinding = this.binding;
        try {
            ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(this.context)
                    .m(cardBean.getThumbnailUrl()).o(60000)).u(new k3.e_2().r(new e3.h_2(), new e3.w_2(DimensionUtils.dpToPx(8.0f))))
                    .e(2131755196)).i(2131231810)).x(albumItemBinding.thumbnail);
        } catch (Exception e) {
            // thumbnail loading failures are ignored
        }
        albumItemBinding.title.setText(cardBean.getTitle());
        albumItemBinding.description.setText(cardBean.getDescription());
    }
}
