/*
 * Feeds a RecyclerView of home-screen music cards. getItemViewType maps each CardBean's music type
 * to a number, onCreateViewHolder inflates a layout and builds the holder class for that number,
 * and onBindViewHolder fills whichever holder class it receives. The items list, clickListener and
 * context come from BaseCardAdapter, and every created holder is given the same listener and
 * context. Most bind branches call setCardMargins so the first and last cards get wider outer
 * edges, while small-audio and playable cards work out their own margins. Glide thumbnail loads
 * swallow any exception, so a failed load never stops the text from being shown.
 */
package app.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import adapter.ItemSongCardHolder;
import adapter.CoverViewHolder;
import adapter.SongRowHolder;
import adapter.AlbumRowHolder;
import adapter.PlayableCardHolder;
import adapter.PlainItemHolder;
import adapter.ThumbnailCardHolder;
import adapter.SmallAudioCardHolder;
import adapter.SimpleItemHolder;
import adapter.LocalItemHolder;
import adapter.ClickableCardHolder;
import adapter.CardTileHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.AlbumItemBinding;
import app.binding.CardItemBinding;
import binding.ChartItemBinding;
import binding.ClickItemBinding;

import app.util.CardCatalog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import app.dispatch2.AdHolder;
import app.dispatch2.CompactBinding;
import app.dispatch2.StringDecoder;

import dialog.DialogBinding;

import display.DimensionUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.databinding.item.HomeFragmentBinding;

import layout.MarginParams;

import views.ViewFinder;

public final class YoutubeMusicHomeItemAdapter extends BaseCardAdapter {
    public YoutubeMusicHomeItemAdapter(Context context) {
        super(context);
    }

    // The third argument is not used; the margins depend only on the position.
    public final void refreshItems() {
        refresh();
    }

    /**
     * Builds new margin params on each call and replaces the item view's layout params, so a
     * recycled view never keeps the margins of its earlier position. Worked case with 5 items:
     * position 0 gets left 20dp, top 10dp, right 16dp; position 4 gets left 0, top 10dp, right
     * 20dp; positions 1 to 3 get left 0, top 10dp, right 16dp. The bottom margin is 0 in every
     * case.
     */
    public final void setCardMargins(RecyclerView.ViewHolder holder, int position, int margin) {
        int left;
        int top;
        MarginParams marginParams = new MarginParams(-2);
        // Position 0 is tested first, so even a single card takes the first-card margins and never
        // the last-card ones.
        if (position == 0) {
            left = DimensionUtils.dpToPx(20.0f);
            top = DimensionUtils.dpToPx(10.0f);
        } else if (items.size() > 1 && position == getItemCount() - 1) {
            marginParams.setMargins(0, DimensionUtils.dpToPx(10.0f), DimensionUtils.dpToPx(20.0f), DimensionUtils.dpToPx(0.0f));
            holder.itemView.setLayoutParams(marginParams);
            return;
        } else {
            left = 0;
            top = DimensionUtils.dpToPx(10.0f);
        }
        // Shared path for the first card and the middle cards: both use a 16dp right margin and
        // differ only in left and top.
        marginParams.setMargins(left, top, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(0.0f));
        holder.itemView.setLayoutParams(marginParams);
    }

    @Override
    public final int getItemViewType(int position) {
        // The type checks run in a fixed order, and the first one that matches wins. A type not
        // listed here, or a null type, reaches the final 0. Example: a video card gives 2, and
        // onCreateViewHolder turns that into a CoverViewHolder.
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.audio) {
            return 1;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.video) {
            return 2;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.playlist) {
            return 3;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.artist) {
            return 4;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.album) {
            return 5;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.radio) {
            return 6;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.big_radio) {
            return 7;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.small_audio) {
            return 8;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.home_youtube_artist) {
            return 9;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.home_youtube_music_artist) {
            return 10;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.home_rank_top) {
            return 11;
        }
        if (((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.home_playlist) {
            return 12;
        }
        // import_youtube_playlist gives 13. onCreateViewHolder has no case for 0, 1 or 7, so
        // audio, big_radio and unlisted cards all use its default AlbumRowHolder layout.
        return ((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.import_youtube_playlist ? 13 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClickItemBinding clickItemBinding;
        // Each holder class is tested in its own if rather than an else-if chain, so a holder that
        // passes several instanceof checks is bound by each matching block in turn.
        if (holder instanceof ItemSongCardHolder) {
            ((ItemSongCardHolder) holder).bind((CardBean) getItem(position));
        }
        if (holder instanceof CoverViewHolder) {
            setCardMargins(holder, position, 16);
            ((CoverViewHolder) holder).bind((CardBean) getItem(position));
        }
        if (holder instanceof SongRowHolder) {
            setCardMargins(holder, position, 16);
            SongRowHolder songRowHolder = (SongRowHolder) holder;
            CardBean cardBean = (CardBean) getItem(position);
            clickItemBinding = songRowHolder.binding;
            // Loads the thumbnail with a 60000 ms (60 s) timeout, center-crops it and then rounds
            // its corners at 68dp. A placeholder shows while the image loads and an error drawable
            // if the load fails. Any exception while building the request is caught and ignored,
            // so the title below is still set.
            try {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(songRowHolder.context).load(cardBean.getThumbnailUrl()).timeout(60000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(68.0f)))).placeholder(2131755012)).error(2131231809)).into(clickItemBinding.image);
            } catch (Exception unused) {
            }
            // Set after the image request, so the title is filled in whether or not the Glide call
            // threw.
            clickItemBinding.title.setText(cardBean.getTitle());
        }
        if (holder instanceof ThumbnailCardHolder) {
            setCardMargins(holder, position, 16);
            ((ThumbnailCardHolder) holder).bind((CardBean) getItem(position));
        }
        if (holder instanceof AlbumRowHolder) {
            setCardMargins(holder, position, 16);
            AlbumRowHolder albumRowHolder = (AlbumRowHolder) holder;
            CardBean cardBean2 = (CardBean) getItem(position);
            ChartItemBinding chartItemBinding = albumRowHolder.binding;
            // Same load chain as the song row, but with an 8dp corner radius and different
            // placeholder and error drawables. The title and the description are set after the
            // try.
            try {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(albumRowHolder.context).load(cardBean2.getThumbnailUrl()).timeout(60000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f)))).placeholder(2131755196)).error(2131231810)).into(chartItemBinding.image);
            } catch (Exception unused2) {
            }
            chartItemBinding.title.setText(cardBean2.getTitle());
            chartItemBinding.description.setText(cardBean2.getDescription());
        }
        if (holder instanceof SimpleItemHolder) {
            setCardMargins(holder, position, 16);
            SimpleItemHolder simpleItemHolder = (SimpleItemHolder) holder;
            CardBean cardBean3 = (CardBean) getItem(position);
            CompactBinding compactBinding = simpleItemHolder.binding;
            // Uses a 48dp corner radius and shares the song row's placeholder, but has its own
            // error drawable.
            try {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(simpleItemHolder.context).load(cardBean3.getThumbnailUrl()).timeout(60000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(48.0f)))).placeholder(2131755012)).error(2131231807)).into(compactBinding.image);
            } catch (Exception unused3) {
            }
            TextView titleView = compactBinding.title;
            // 0 is View.VISIBLE. The title is made visible on every bind, so no earlier visibility
            // change on this recycled view carries over.
            titleView.setVisibility(0);
            titleView.setText(cardBean3.getTitle());
        }
        if (holder instanceof LocalItemHolder) {
            setCardMargins(holder, position, 16);
            LocalItemHolder localItemHolder = (LocalItemHolder) holder;
            CardBean cardBean4 = (CardBean) getItem(position);
            AlbumItemBinding albumItemBinding = localItemHolder.binding;
            albumItemBinding.title.setText(cardBean4.getTitle());
            // Local items use a bundled drawable that CardCatalog picks from the card id, not a
            // network thumbnail, so this branch makes no Glide call.
            albumItemBinding.image.setImageResource(CardCatalog.getCardTitleRes(cardBean4.getId()));
        }
        if (holder instanceof PlainItemHolder) {
            setCardMargins(holder, position, 16);
            PlainItemHolder plainItemHolder = (PlainItemHolder) holder;
            CardBean cardBean5 = (CardBean) getItem(position);
            HomeFragmentBinding homeFragmentBinding = plainItemHolder.binding;
            homeFragmentBinding.title.setText(cardBean5.getTitle());
            homeFragmentBinding.description.setText(cardBean5.getDescription());
            // Like the local item, but also fills in the description; the image again comes from
            // CardCatalog by card id.
            homeFragmentBinding.image.setImageResource(CardCatalog.getCardTitleRes(cardBean5.getId()));
        }
        if (holder instanceof ClickableCardHolder) {
            setCardMargins(holder, position, 16);
            ClickableCardHolder clickableCardHolder = (ClickableCardHolder) holder;
            CardBean cardBean6 = (CardBean) getItem(position);
            clickItemBinding = clickableCardHolder.binding;
            TextView textView = clickItemBinding.title;
            // The title is set before the try, so it is shown even if working out the image
            // throws.
            textView.setText(cardBean6.getTitle());
            try {
                // Image choice order: a LOCAL playlist type gets one fixed drawable and COLLECT
                // another. A server playlist id that CardCatalog recognises by name or alias gets
                // its catalog icon. Anything else is loaded through Glide with 6dp corners and no
                // explicit timeout. An exception from any step leaves the image as it was.
                if (PlaylistBean.getPlaylistType(cardBean6.getPlaylistType()) == PlaylistBean.PlaylistType.LOCAL) {
                    clickItemBinding.image.setImageResource(2131755185);
                } else if (PlaylistBean.getPlaylistType(cardBean6.getPlaylistType()) == PlaylistBean.PlaylistType.COLLECT) {
                    clickItemBinding.image.setImageResource(2131755186);
                } else if (CardCatalog.isKnownName(cardBean6.getServerPlaylistId()) || CardCatalog.knownAliases.contains(cardBean6.getServerPlaylistId())) {
                    clickItemBinding.image.setImageResource(CardCatalog.getCardIconRes(cardBean6.getServerPlaylistId()));
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(clickableCardHolder.context).load(cardBean6.getThumbnailUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(6.0f)))).placeholder(2131755187)).error(2131231808)).into(clickItemBinding.image);
                }
            } catch (Exception unused4) {
            }
        }
        if (holder instanceof CardTileHolder) {
            setCardMargins(holder, position, 16);
            CardTileHolder cardTileHolder = (CardTileHolder) holder;
            // Only the title is bound; the binding's image view is not touched here.
            CardBean cardBean7 = (CardBean) getItem(position);
            ((TextView) cardTileHolder.binding.title).setText(cardBean7.getTitle());
        }
        if (holder instanceof SmallAudioCardHolder) {
            // Small-audio cards ignore setCardMargins and always get a 20dp left margin. A 20dp
            // right margin is added only when the position is above both 2 and items.size() - 2.
            // Worked: with 10 items only position 9 gets it; with 3 or fewer items no position
            // does.
            MarginParams marginParams = new MarginParams(-2);
            int left = DimensionUtils.dpToPx(20.0f);
            if (position <= 2 || position <= items.size() - 2) {
                marginParams.setMargins(left, 0, 0, 0);
            } else {
                marginParams.setMargins(left, 0, DimensionUtils.dpToPx(20.0f), 0);
            }
            holder.itemView.setLayoutParams(marginParams);
            ((SmallAudioCardHolder) holder).bind((CardBean) getItem(position));
        }
        if (holder instanceof PlayableCardHolder) {
            MarginParams marginParams2 = new MarginParams(-2);
            int left2 = DimensionUtils.dpToPx(20.0f);
            // Same margin rule as the small-audio card. Example with 6 items: positions 0 to 4 get
            // only the left margin, and position 5 also gets the 20dp right one.
            if (position <= 2 || position <= items.size() - 2) {
                marginParams2.setMargins(left2, 0, 0, 0);
            } else {
                marginParams2.setMargins(left2, 0, DimensionUtils.dpToPx(20.0f), 0);
            }
            holder.itemView.setLayoutParams(marginParams2);
            ((PlayableCardHolder) holder).bind((CardBean) getItem(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each lookup records its view id first, so a missing view can be named in the exception.
        switch (viewType) {
            // Video cards use DialogBinding's own inflate, so no views are checked here.
            case 2: {
                DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(context), viewGroup);
                return new CoverViewHolder(dialogBinding, clickListener, context);
            }
            case 3:
            // Playlist and album cards share one layout and one holder class.
            case 5: {
                AlbumItemBinding albumItemBinding = AlbumItemBinding.inflate(LayoutInflater.from(context), viewGroup);
                return new ThumbnailCardHolder(albumItemBinding, clickListener, context);
            }
            case 4: {
                // Artist cards need an image and a title. Both go into a ClickItemBinding whose
                // final argument, 2, is passed as is.
                View view = LayoutInflater.from(context).inflate(2131558982, viewGroup, false);
                int missingId = 2131362525;
                ImageView imageView = (ImageView) ViewFinder.find(2131362525, view);
                if (imageView != null) {
                    missingId = 2131363594;
                    TextView textView = (TextView) ViewFinder.find(2131363594, view);
                    if (textView != null) {
                        ClickItemBinding clickItemBinding = new ClickItemBinding((ConstraintLayout) view, imageView, textView, 2);
                        return new SongRowHolder(clickItemBinding, clickListener, context);
                    }
                }
                // Reached only when one of the two lookups returns null, and that view's resource
                // name is appended to the message.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            // Radio cards look up nine views in order and stop at the first one missing. Seven of
            // them go into the binding.
            case 6: {
                View view = LayoutInflater.from(context).inflate(2131558841, viewGroup, false);
                int missingId = 2131362360;
                ImageView imageView = (ImageView) ViewFinder.find(2131362360, view);
                if (imageView != null) {
                    missingId = 2131362362;
                    ImageView imageView2 = (ImageView) ViewFinder.find(2131362362, view);
                    if (imageView2 != null) {
                        missingId = 2131362367;
                        ImageView imageView3 = (ImageView) ViewFinder.find(2131362367, view);
                        if (imageView3 != null) {
                            missingId = 2131362370;
                            TextView textView = (TextView) ViewFinder.find(2131362370, view);
                            if (textView != null) {
                                missingId = 2131362372;
                                TextView textView2 = (TextView) ViewFinder.find(2131362372, view);
                                if (textView2 != null) {
                                    missingId = 2131362753;
                                    ImageView imageView4 = (ImageView) ViewFinder.find(2131362753, view);
                                    if (imageView4 != null) {
                                        missingId = 2131362768;
                                        ImageView imageView5 = (ImageView) ViewFinder.find(2131362768, view);
                                        if (imageView5 != null) {
                                            missingId = 2131362770;
                                            // This view and the LinearLayoutCompat below are only
                                            // checked for presence; neither is passed to the
                                            // binding.
                                            if (((ImageView) ViewFinder.find(2131362770, view)) != null) {
                                                missingId = 2131363596;
                                                if (((LinearLayoutCompat) ViewFinder.find(2131363596, view)) != null) {
                                                    // Built with final argument 1; the small-audio case
                                                    // builds the same binding from its own layout with
                                                    // 0.
                                                    CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView, textView2, imageView4, imageView5, 1);
                                                    return new PlayableCardHolder(cardItemBinding, clickListener, context);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            // Checks the same nine view ids in the same order as the radio case, but inflates a
            // different layout.
            case 8: {
                View view = LayoutInflater.from(context).inflate(2131558816, viewGroup, false);
                int missingId = 2131362360;
                ImageView imageView = (ImageView) ViewFinder.find(2131362360, view);
                if (imageView != null) {
                    missingId = 2131362362;
                    ImageView imageView2 = (ImageView) ViewFinder.find(2131362362, view);
                    if (imageView2 != null) {
                        missingId = 2131362367;
                        ImageView imageView3 = (ImageView) ViewFinder.find(2131362367, view);
                        if (imageView3 != null) {
                            missingId = 2131362370;
                            TextView textView = (TextView) ViewFinder.find(2131362370, view);
                            if (textView != null) {
                                missingId = 2131362372;
                                TextView textView2 = (TextView) ViewFinder.find(2131362372, view);
                                if (textView2 != null) {
                                    missingId = 2131362753;
                                    ImageView imageView4 = (ImageView) ViewFinder.find(2131362753, view);
                                    if (imageView4 != null) {
                                        missingId = 2131362768;
                                        ImageView imageView5 = (ImageView) ViewFinder.find(2131362768, view);
                                        if (imageView5 != null) {
                                            missingId = 2131362770;
                                            if (((ImageView) ViewFinder.find(2131362770, view)) != null) {
                                                missingId = 2131363596;
                                                if (((LinearLayoutCompat) ViewFinder.find(2131363596, view)) != null) {
                                                    CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView, textView2, imageView4, imageView5, 0);
                                                    // Both card holders get the adapter's shared
                                                    // clickListener and context.
                                                    return new SmallAudioCardHolder(cardItemBinding, clickListener, context);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            // The root is cast to ConstraintLayout once and reused for the binding; a layout with
            // a different root type throws ClassCastException here.
            case 9: {
                View view = LayoutInflater.from(context).inflate(2131558596, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                int missingId = 2131362346;
                ImageView imageView = (ImageView) ViewFinder.find(2131362346, view);
                if (imageView != null) {
                    missingId = 2131362347;
                    TextView textView = (TextView) ViewFinder.find(2131362347, view);
                    if (textView != null) {
                        missingId = 2131363604;
                        TextView textView2 = (TextView) ViewFinder.find(2131363604, view);
                        if (textView2 != null) {
                            // Three views are required; the holder binds the title, and the image
                            // is set from CardCatalog.
                            AlbumItemBinding albumItemBinding = new AlbumItemBinding(constraintLayout, imageView, textView, textView2);
                            return new LocalItemHolder(albumItemBinding, clickListener, context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            case 10: {
                View view = LayoutInflater.from(context).inflate(2131558975, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                int missingId = 2131362346;
                ImageView imageView = (ImageView) ViewFinder.find(2131362346, view);
                if (imageView != null) {
                    missingId = 2131362347;
                    TextView textView = (TextView) ViewFinder.find(2131362347, view);
                    if (textView != null) {
                        // The root is passed twice, as the binding's root and as one of its views.
                        CompactBinding compactBinding = new CompactBinding(constraintLayout, constraintLayout, imageView, textView, 11);
                        return new SimpleItemHolder(compactBinding, clickListener, context);
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            case 11: {
                // Rank-top cards need four views in order: an image and three text views.
                View view = LayoutInflater.from(context).inflate(2131559031, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                int missingId = 2131362346;
                ImageView imageView = (ImageView) ViewFinder.find(2131362346, view);
                if (imageView != null) {
                    missingId = 2131362347;
                    TextView textView = (TextView) ViewFinder.find(2131362347, view);
                    if (textView != null) {
                        missingId = 2131363525;
                        TextView textView2 = (TextView) ViewFinder.find(2131363525, view);
                        if (textView2 != null) {
                            missingId = 2131363594;
                            TextView textView3 = (TextView) ViewFinder.find(2131363594, view);
                            if (textView3 != null) {
                                // The root is passed twice here as well, followed by the image and
                                // the three text views.
                                HomeFragmentBinding homeFragmentBinding = new HomeFragmentBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3, 11);
                                return new PlainItemHolder(homeFragmentBinding, clickListener, context);
                            }
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            case 12: {
                // Home playlist cards need only an image and a title, wrapped in a
                // ClickItemBinding with final argument 0.
                View view = LayoutInflater.from(context).inflate(2131558842, viewGroup, false);
                int missingId = 2131362754;
                ImageView imageView = (ImageView) ViewFinder.find(2131362754, view);
                if (imageView != null) {
                    missingId = 2131363594;
                    TextView textView = (TextView) ViewFinder.find(2131363594, view);
                    if (textView != null) {
                        ClickItemBinding clickItemBinding = new ClickItemBinding((ConstraintLayout) view, imageView, textView, 0);
                        return new ClickableCardHolder(clickItemBinding, clickListener, context);
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            case 13: {
                // Import cards also need a FrameLayout between the image and the title, and all
                // three go into an AdHolder.
                View view = LayoutInflater.from(context).inflate(2131558840, viewGroup, false);
                int missingId = 2131362754;
                ImageView imageView = (ImageView) ViewFinder.find(2131362754, view);
                if (imageView != null) {
                    missingId = 2131362784;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(2131362784, view);
                    if (frameLayout != null) {
                        missingId = 2131363594;
                        TextView textView = (TextView) ViewFinder.find(2131363594, view);
                        if (textView != null) {
                            AdHolder adHolder = new AdHolder((ConstraintLayout) view, imageView, frameLayout, textView, 12);
                            return new CardTileHolder(adHolder, clickListener, context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
            // Handles view types 0, 1 and 7, and any other number, with a three-view row layout
            // bound by AlbumRowHolder.
            default: {
                View view = LayoutInflater.from(context).inflate(2131558979, viewGroup, false);
                int missingId = 2131362525;
                ImageView imageView = (ImageView) ViewFinder.find(2131362525, view);
                if (imageView != null) {
                    missingId = 2131363529;
                    TextView textView = (TextView) ViewFinder.find(2131363529, view);
                    if (textView != null) {
                        missingId = 2131363594;
                        TextView textView2 = (TextView) ViewFinder.find(2131363594, view);
                        if (textView2 != null) {
                            ChartItemBinding chartItemBinding = new ChartItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                            return new AlbumRowHolder(chartItemBinding, clickListener, context);
                        }
                    }
                }
                // Reached when any of the three lookups returns null, and that view's resource
                // name ends the message.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
