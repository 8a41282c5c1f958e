/*
 * View holder for an album cell. Root taps go to a DispatchClickListener built with code 6. bind
 * loads the rounded thumbnail and sets the title and description, and it keeps no card reference,
 * so clicks rely on the listener's own lookup.
 */
package adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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

    /**
     * Can be called again on a recycled holder. Each call replaces the image request and both
     * texts.
     */
    public final void bind(CardBean cardBean) {
        AlbumItemBinding albumItemBinding = this.binding;
        // The image load waits up to 60000 ms, then center-crops and rounds the corners by 8 dp
        // converted to pixels. It uses placeholder and error images of its own. A thrown exception
        // is ignored, so the title and description are still set.
        try {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(cardBean.getThumbnailUrl()).timeout(60000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f))))
                    .placeholder(2131755196)).error(2131231810)).into(albumItemBinding.thumbnail);
        } catch (Exception e) {
            // thumbnail loading failures are ignored
        }
        albumItemBinding.title.setText(cardBean.getTitle());
        // The description is set with no empty check. An empty value leaves the field blank, and a
        // null value shows as empty text.
        albumItemBinding.description.setText(cardBean.getDescription());
    }
}
