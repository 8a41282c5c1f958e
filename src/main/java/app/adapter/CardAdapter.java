/*
 * Supplies a RecyclerView with card views for CardBean items, in one of two modes fixed at
 * construction by kind. With kind 0, getItemViewType turns each item's music type into a view
 * type, onCreateViewHolder inflates the matching binding and holder for that type, and
 * onBindViewHolder fills the holder by its class and sets horizontal edge margins on three of the
 * four holder classes. With any other kind, every item uses one song-card layout bound with the
 * showFooter flag. The items, context and clickListener fields are inherited and shared by both
 * modes.
 */
package app.adapter;

import adapter.ItemSongCardHolder;
import adapter.CoverViewHolder;
import adapter.ListItemHolder;
import adapter.SongCardHolder;
import adapter.ThumbnailCardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.StringDecoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import binding.AlbumItemBinding;
import app.binding.CardItemBinding;
import binding.ClickItemBinding;

import dialog.DialogBinding;

import layout.MarginParams;

import display.DimensionUtils;

import views.ViewFinder;

public final class CardAdapter extends BaseCardAdapter {
    // Selects the layout variant: 0 for mixed cards, anything else for song cards.
    public final int kind;
    /**
     * Read only in the non-zero kind branch of onBindViewHolder, where it is passed to
     * SongCardHolder.bind, so a change shows only as views are next bound.
     */
    public boolean showFooter = true;

    public CardAdapter(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    // Horizontal list spacing: wider start on the first item, wider end on the last.
    public final void applyMargins(RecyclerView.ViewHolder viewHolder, int i, int endMarginDp) {
        // A fresh params object is built on every call and replaces the item view's params, so a
        // recycled view never keeps the margins of its previous position; top and bottom are 10dp
        // in all three branches.
        ViewGroup.MarginLayoutParams marginParams = new MarginParams(-2);
        if (i == 0) {
            marginParams.setMargins(DimensionUtils.dpToPx(20.0f), DimensionUtils.dpToPx(10.0f), DimensionUtils.dpToPx(endMarginDp), DimensionUtils.dpToPx(10.0f));
            viewHolder.itemView.setLayoutParams(marginParams);
        } else if (this.items.size() <= 1 || i != getItemCount() - 1) {
            marginParams.setMargins(0, DimensionUtils.dpToPx(10.0f), DimensionUtils.dpToPx(endMarginDp), DimensionUtils.dpToPx(10.0f));
            viewHolder.itemView.setLayoutParams(marginParams);
        } else {
            marginParams.setMargins(0, DimensionUtils.dpToPx(10.0f), DimensionUtils.dpToPx(20.0f), DimensionUtils.dpToPx(10.0f));
            viewHolder.itemView.setLayoutParams(marginParams);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Non-zero kinds use the single view type 0. For kind 0, audio maps to 1, video to 2,
        // playlist to 3, artist to 4 and album to 5, and any other type falls back to 0, which
        // onCreateViewHolder handles like audio.
        switch (this.kind) {
            default:
                return 0;
            case 0:
                if (((CardBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.audio) {
                    return 1;
                }
                if (((CardBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.video) {
                    return 2;
                }
                if (((CardBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.playlist) {
                    return 3;
                }
                if (((CardBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.artist) {
                    return 4;
                }
                return ((CardBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.album ? 5 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                // These are separate ifs rather than an else chain; ItemSongCardHolder, used for
                // audio and unmatched types, is the only one of the four that gets no applyMargins
                // call.
                if (viewHolder instanceof ItemSongCardHolder) {
                    ((ItemSongCardHolder) viewHolder).bind((CardBean) getItem(i));
                }
                if (viewHolder instanceof CoverViewHolder) {
                    applyMargins(viewHolder, i, 16);
                    ((CoverViewHolder) viewHolder).bind((CardBean) getItem(i));
                }
                if (viewHolder instanceof ListItemHolder) {
                    // Artist entries get a narrower 12dp end gap than the 16dp used for video,
                    // playlist and album cards.
                    applyMargins(viewHolder, i, 12);
                    ListItemHolder listItemHolder = (ListItemHolder) viewHolder;
                    CardBean cardBean = (CardBean) getItem(i);
                    ClickItemBinding clickItemBinding = listItemHolder.binding;
                    View view = clickItemBinding.coverView;
                    // Any exception thrown while setting up the image load is dropped, so the
                    // title below is still set.
                    try {
                        // Loads the thumbnail into the cover image with a 30 second timeout,
                        // center-cropped and rounded with a 48dp corner radius, showing the
                        // placeholder resource while loading and the error resource on failure.
                        Glide.with(listItemHolder.context).load(cardBean.getThumbnailUrl()).timeout(30000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(48.0f)))).error(2131755012).placeholder(2131231807).into((ImageView) view);
                    } catch (Exception ignored) { }
                    ClickItemBinding clickItemBinding2 = listItemHolder.binding;
                    View view2 = clickItemBinding2.titleView;
                    ((TextView) view2).setText(cardBean.getTitle());
                }
                if (viewHolder instanceof ThumbnailCardHolder) {
                    applyMargins(viewHolder, i, 16);
                    ((ThumbnailCardHolder) viewHolder).bind((CardBean) getItem(i));
                    return;
                }
                return;
            // The cast relies on onCreateViewHolder returning only SongCardHolder for non-zero
            // kinds; the last bind argument is always false here.
            default:
                ((SongCardHolder) viewHolder).bind((CardBean) getItem(i), this.showFooter, false);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // View types 0 and 1, and any value not matched inside this block, fall through to
                // the CardItemBinding song card below.
                if (i != 1) {
                    if (i == 2) {
                        DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                        return new CoverViewHolder(dialogBinding, this.clickListener, this.context);
                    }
                    // Playlist (3) and album (5) share the same AlbumItemBinding layout and
                    // ThumbnailCardHolder.
                    if (i == 3) {
                        AlbumItemBinding albumItemBinding = AlbumItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                        return new ThumbnailCardHolder(albumItemBinding, this.clickListener, this.context);
                    }
                    if (i == 4) {
                        // Artist cards build their ClickItemBinding by hand: the layout is
                        // inflated without attaching to the parent, then the cover and item_title
                        // views are looked up in turn.
                        View inflate = LayoutInflater.from(this.context).inflate(2131558977, viewGroup, false);
                        // Id of the first view missing from the inflated layout.
                        int missingId = R.id.cover;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.cover, inflate);
                        if (imageView != null) {
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.item_title, inflate);
                            if (textView != null) {
                                ClickItemBinding clickItemBinding = new ClickItemBinding((ConstraintLayout) inflate, imageView, textView, 1);
                                return new ListItemHolder(clickItemBinding, this.clickListener, this.context);
                            }
                            missingId = R.id.item_title;
                        }
                        // Reached only when a lookup returned null; the message ends with the
                        // resource name held in missingId, which is cover if the image is absent
                        // or item_title if only the text is.
                        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(inflate.getResources().getResourceName(missingId)));
                    }
                    if (i == 5) {
                        AlbumItemBinding albumItemBinding2 = AlbumItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                        return new ThumbnailCardHolder(albumItemBinding2, this.clickListener, this.context);
                    }
                }
                CardItemBinding cardItemBinding = CardItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                return new ItemSongCardHolder(cardItemBinding, this.clickListener, this.context);
            default:
                // Non-zero kinds inflate the song-card variant of CardItemBinding for every
                // position, matching their single view type 0.
                CardItemBinding cardItemBinding2 = CardItemBinding.inflateSongCard(LayoutInflater.from(this.context), viewGroup);
                return new SongCardHolder(cardItemBinding2, this.clickListener, this.context);
        }
    }
}
