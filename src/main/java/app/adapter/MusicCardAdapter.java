/*
 * Lists the cards of one YouTube music section and picks the card layout from the section's music
 * type: album grid items, video cards or audio cards. Items come through BaseCardAdapter, and
 * paging runs through loadMore. loadMore subscribes to a source built from the loader field and
 * this adapter, and keeps the subscription in taskQueue. The loading and inherited hasData flags
 * coordinate paging. Binding the last row while hasData is set calls loadMore, which clears
 * hasData and sets loading so the request is not repeated; refresh resets loading.
 * onBindViewHolder also sets per-position margins so the final row gets extra bottom space.
 */
package app.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import adapter.OnlineItemHolder;
import adapter.AudioCardHolder;
import adapter.TrackCardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.AlbumItemBinding;
import app.binding.CardItemBinding;
import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import layout.MarginParams;
import app.loader.DataLoaders;
import logging.Logger;
import views.ViewFinder;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import media.extraction.ExtractionTask;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class MusicCardAdapter extends BaseCardAdapter {
    /**
     * Log tag taken from the section list fragment's simple class name. It is used when the last
     * row triggers paging.
     */
    public static final String TAG = app.detail.SectionListFragment.class.getSimpleName();
    /**
     * Source for further pages. While it is null, loadMore does nothing.
     */
    public ExtractionTask loader;
    public final YoutubeMusicBean musicBean;
    /**
     * Collects each paging subscription made by loadMore.
     */
    public final CompositeDisposable taskQueue = new CompositeDisposable();
    /**
     * Set true once a page request has started. refresh clears it when the list ends up null or
     * empty.
     */
    public boolean hasMore = false;
    /**
     * Guards loadMore against overlapping requests. refresh clears it.
     */
    public boolean loading = false;
    /**
     * Passed to the paging source. It stays null unless assigned from outside this class.
     */
    public SwipeRefreshLayout refreshLayout = null;

    public MusicCardAdapter(Context context, YoutubeMusicBean musicBean) {
        super(context);
        this.musicBean = musicBean;
    }

    @Override
    public void refresh() {
        super.refresh();
        loading = false;
        if (items == null || items.size() == 0) {
            hasMore = false;
        }
    }

    /**
     * Synchronized with the loading check, so two callers cannot both start a request. Clearing
     * hasData stops onBindViewHolder from calling this again for the same last row. Both
     * subscriber callbacks are empty, so this method ignores emitted values and errors, and any
     * change to the list comes from the source built by DataLoaders.
     */
    public synchronized void loadMore() {
        if (loader != null && !loading) {
            loading = true;
            hasData = false;
            taskQueue.add(DataLoaders.buildRefreshableSource(loader, MusicCardAdapter.this, false, refreshLayout).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            hasMore = true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        View inflate2;
        View inflate3;
        switch (musicBean.getMusicType()) {
            case album:
                inflate = LayoutInflater.from(this.context).inflate(R.layout.album_item, viewGroup, false);
                // missingId always holds the id about to be looked up, so when a lookup fails the
                // throw below names that view.
                int missingId = 2131362525;
                ImageView imageView = (ImageView) ViewFinder.find(2131362525, inflate);
                if (imageView != null) {
                    missingId = 2131363529;
                    TextView textView = (TextView) ViewFinder.find(2131363529, inflate);
                    if (textView != null) {
                        missingId = 2131363594;
                        TextView textView2 = (TextView) ViewFinder.find(2131363594, inflate);
                        if (textView2 != null) {
                            return new OnlineItemHolder(new AlbumItemBinding((ConstraintLayout) inflate, imageView, textView, textView2, 0), clickListener, this.context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}) + inflate.getResources().getResourceName(missingId));
            case video:
                // Video sections use a song card layout with seven views plus a roundBg1
                // container. roundBg1 is only checked for presence and is not kept in the binding.
                inflate2 = LayoutInflater.from(this.context).inflate(R.layout.song_card4, viewGroup, false);
                ImageView imageView2 = (ImageView) ViewFinder.find(R.id.cover, inflate2);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewFinder.find(R.id.add4List, inflate2);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) ViewFinder.find(R.id.collectIcon, inflate2);
                        if (imageView4 != null) {
                            TextView textView3 = (TextView) ViewFinder.find(R.id.description, inflate2);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewFinder.find(R.id.title, inflate2);
                                if (textView4 != null) {
                                    ImageView imageView5 = (ImageView) ViewFinder.find(R.id.playingIcon, inflate2);
                                    if (imageView5 != null) {
                                        ImageView imageView6 = (ImageView) ViewFinder.find(R.id.downloadIcon, inflate2);
                                        if (imageView6 != null) {
                                            if (((LinearLayoutCompat) ViewFinder.find(R.id.roundBg1, inflate2)) != null) {
                                                CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) inflate2, imageView2, imageView3, imageView4, textView3, textView4, imageView5, imageView6, 1);
                                                return new TrackCardHolder(cardItemBinding, clickListener, context);
                                            }
                                            missingId = R.id.roundBg1;
                                        } else {
                                            missingId = R.id.downloadIcon;
                                        }
                                    } else {
                                        missingId = R.id.playingIcon;
                                    }
                                } else {
                                    missingId = R.id.title;
                                }
                            } else {
                                missingId = R.id.description;
                            }
                        } else {
                            missingId = R.id.collectIcon;
                        }
                    } else {
                        missingId = R.id.add4List;
                    }
                } else {
                    missingId = R.id.cover;
                }
                // Throws with the resource name of the first missing view, checked in the order
                // cover, add4List, collectIcon, description, title, playingIcon, downloadIcon,
                // roundBg1.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}) + inflate2.getResources().getResourceName(missingId));
            default:
                // Any other music type uses a different song card layout, checked the same way and
                // bound by AudioCardHolder.
                inflate3 = LayoutInflater.from(this.context).inflate(R.layout.song_card3, viewGroup, false);
                ImageView imageView7 = (ImageView) ViewFinder.find(R.id.cover, inflate3);
                if (imageView7 != null) {
                    ImageView imageView8 = (ImageView) ViewFinder.find(R.id.add4List, inflate3);
                    if (imageView8 != null) {
                        ImageView imageView9 = (ImageView) ViewFinder.find(R.id.collectIcon, inflate3);
                        if (imageView9 != null) {
                            TextView textView5 = (TextView) ViewFinder.find(R.id.description, inflate3);
                            if (textView5 != null) {
                                TextView textView6 = (TextView) ViewFinder.find(R.id.title, inflate3);
                                if (textView6 != null) {
                                    ImageView imageView10 = (ImageView) ViewFinder.find(R.id.playingIcon, inflate3);
                                    if (imageView10 != null) {
                                        ImageView imageView11 = (ImageView) ViewFinder.find(R.id.downloadIcon, inflate3);
                                        if (imageView11 != null) {
                                            if (((LinearLayoutCompat) ViewFinder.find(R.id.roundBg1, inflate3)) != null) {
                                                CardItemBinding cardItemBinding2 = new CardItemBinding((ConstraintLayout) inflate3, imageView7, imageView8, imageView9, textView5, textView6, imageView10, imageView11, 0);
                                                return new AudioCardHolder(cardItemBinding2, clickListener, context);
                                            }
                                            missingId = R.id.roundBg1;
                                        } else {
                                            missingId = R.id.downloadIcon;
                                        }
                                    } else {
                                        missingId = R.id.playingIcon;
                                    }
                                } else {
                                    missingId = R.id.title;
                                }
                            } else {
                                missingId = R.id.description;
                            }
                        } else {
                            missingId = R.id.collectIcon;
                        }
                    } else {
                        missingId = R.id.add4List;
                    }
                } else {
                    missingId = R.id.cover;
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}) + inflate3.getResources().getResourceName(missingId));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new MarginParams(-1);
        // A row counts as last only when the list has more than one item. For example, with 5
        // items position 4 gets the 28 dp bottom margin, while a single-item list uses the
        // ordinary margins.
        if (this.items.size() <= 1 || i != getItemCount() - 1) {
            // Album cards get 10 dp on every side except 6 dp at the bottom.
            if (musicBean.getMusicType() == YoutubeMusicBeanType.album) {
                marginLayoutParams.setMargins(DimensionUtils.dp(10.0f), DimensionUtils.dp(10.0f), DimensionUtils.dp(10.0f), DimensionUtils.dp(6.0f));
            } else if (i == 0) {
                marginLayoutParams.setMargins(0, 0, 0, DimensionUtils.dp(10.0f));
            } else {
                marginLayoutParams.setMargins(0, DimensionUtils.dp(10.0f), 0, DimensionUtils.dp(10.0f));
            }
        } else if (musicBean.getMusicType() == YoutubeMusicBeanType.album) {
            marginLayoutParams.setMargins(DimensionUtils.dp(10.0f), DimensionUtils.dp(10.0f), DimensionUtils.dp(10.0f), DimensionUtils.dp(28.0f));
        } else {
            marginLayoutParams.setMargins(0, DimensionUtils.dp(10.0f), 0, DimensionUtils.dp(28.0f));
        }
        // Replaces the item view's layout params on every bind, so a recycled view never keeps
        // another position's margins.
        holder.itemView.setLayoutParams(marginLayoutParams);
        RequestBuilder requestBuilder;
        // Each holder check is separate. A holder matching none of the three types gets margins
        // only.
        if (holder instanceof AudioCardHolder) {
            ((AudioCardHolder) holder).bind((CardBean) getItem(i));
        }
        if (holder instanceof TrackCardHolder) {
            ((TrackCardHolder) holder).bind((CardBean) getItem(i));
        }
        if (holder instanceof OnlineItemHolder) {
            OnlineItemHolder onlineItemHolder = (OnlineItemHolder) holder;
            CardBean cardBean = (CardBean) getItem(i);
            AlbumItemBinding albumItemBinding = onlineItemHolder.binding;
            ViewGroup.LayoutParams layoutParams = albumItemBinding.cover.getLayoutParams();
            // The cover is square, with an edge of half the screen width minus 60 dp. For example,
            // a 1080 px width with 60 dp equal to 180 px gives 450 px.
            int dp = (DimensionUtils.widthPixels - DimensionUtils.dp(60.0f)) / 2;
            layoutParams.height = dp;
            layoutParams.width = dp;
            albumItemBinding.cover.setLayoutParams(layoutParams);
            // Image load failures are discarded, so the title and description are still set.
            try {
                requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(onlineItemHolder.context)
                        .load(cardBean.getThumbnailUrl()).timeout(30000)).apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dp(4.0f))))
                        .placeholder(2131755196)).error(2131231806);
                requestBuilder.into(albumItemBinding.cover);
            } catch (Exception unused) {
            }
            albumItemBinding.title.setText(cardBean.getTitle());
            albumItemBinding.description.setText(cardBean.getDescription());
        }
        // Binding the last item starts loading the next page.
        if (i >= getItemCount() - 1 && hasData) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadMore();
        }
    }

    @Override
    public int getItemViewType(int index) {
        return 0;
    }
}
