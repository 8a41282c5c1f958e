/*
 * Acts as an RxJava Consumer for a loaded list of CardBean songs and shows the first song's
 * thumbnail as the playlist page's cover image. The switch has only a default branch, so every
 * kind casts owner to PlaylistPageFragment.
 */
package app.config;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.List;

import app.playlist.PlaylistPageFragment;
import display.DimensionUtils;
import io.reactivex.rxjava3.functions.Consumer;

// Takes a list loaded for a screen: 3 the most played songs of the local songs page, whose first song's picture
// becomes the page's cover.
public final class AdConfig implements Consumer {
    public final Object owner;
    public final int kind;

    public AdConfig(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            default: {
                PlaylistPageFragment fragment = (PlaylistPageFragment) this.owner;
                List songs = (List) result;
                // Returns without loading when there is nothing to show or nowhere to show it.
                // That covers a null or empty list, a fragment detached from its context, and a
                // binding that is null.
                if (songs == null || songs.isEmpty() || fragment.getContext() == null || fragment.binding == null) {
                    return;
                }
                CardBean song = (CardBean) songs.get(0);
                // The image is cropped to fill and its corners rounded by 8 dp converted to
                // pixels. The placeholder stays until the load completes.
                Glide.with(fragment.getContext()).load(song.getThumbnailUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755185).into(fragment.binding.coverImage);
                return;
            }
        }
    }
}
