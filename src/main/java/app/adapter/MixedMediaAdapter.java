/*
 * Binds card beans of several kinds into rows with a thumbnail, title, secondary text and status
 * icons, and pages in more cards from an extraction task. Binding the last row calls loadNextPage,
 * which subscribes a refreshable source built from the loader, this adapter and the optional swipe
 * layout. The loading and hasData flags gate requests: a load sets loading and clears hasData, and
 * only refresh clears loading, so at most one page request starts between refreshes. The loader
 * must be assigned before any page can load.
 */
package app.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import adapter.CardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import app.loader.DataLoaders;
import logging.Logger;
import app.player.PlayerController;
import app.util2.CommonUtils;
import views.ViewFinder;

import com.bumptech.glide.Glide;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

import media.extraction.ExtractionTask;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class MixedMediaAdapter extends BaseCardAdapter {
    /**
     * Holds each page subscription added by loadNextPage.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ExtractionTask loader;
    public boolean loaded = false;
    public boolean loading = false;
    /**
     * The tag is taken from PagedCardAdapter's simple name, so log lines from this class appear
     * under that name.
     */
    public static final String TAG = PagedCardAdapter.class.getSimpleName();

    /**
     * Handed to the page source on each load and may stay null.
     */
    public SwipeRefreshLayout refreshLayout = null;

    public MixedMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Resetting loading here is the only way in this class to allow another loadNextPage once
        // one has started.
        loading = false;
        // An empty list after a refresh means nothing is loaded, so loaded reports false until the
        // next request.
        if (items == null || items.size() == 0) loaded = false;
    }

    /**
     * Synchronized so two callers cannot both pass the loading check; it returns at once when no
     * loader is set or a load is in progress.
     */
    public final synchronized void loadNextPage() {
        if (loader == null || loading) return;
        loading = true;
        // Clearing hasData stops onBindViewHolder from asking for another page while this one is
        // pending.
        hasData = false;
        // Both subscribe callbacks do nothing; the adapter and refresh layout are handed to the
        // source instead.
        disposables.add(DataLoaders.buildRefreshableSource(loader, this, false, refreshLayout)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        // Set as soon as the request starts, not when data arrives.
        loaded = true;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CardHolder vh = (CardHolder) holder;
        CardBean card = (CardBean) getItem(position);
        Context ctx = vh.context;
        binding.MediaRowBinding binding = vh.binding;
        vh.card = card;

        // The thumbnail gets a 30 second timeout, center crop and 4 dp rounded corners; any
        // exception raised while starting the load is caught so the text fields still bind.
        try {
            Glide.with(ctx).load(card.getThumbnailUrl()).timeout(30000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4f)))).placeholder(2131755196).error(2131231806).into((ImageView) binding.image);
        } catch (Exception e) {
        }
        ((TextView) binding.firstText).setText(card.getTitle());

        // The collect flag is recomputed from MusicDataManager on every bind, so a rebound row
        // reflects the current lookup.
        if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
            vh.card.setCollect(true);
        } else {
            vh.card.setCollect(false);
        }

        // The card whose id equals the player's current bean shows the status icon and one
        // highlight color on both texts; every other row hides it and uses two separate colors,
        // and both branches set all three views so a recycled holder keeps no old state.
        if (PlayerController.getInstance().currentBean != null && vh.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            ((ImageView) binding.statusView).setVisibility(View.VISIBLE);
            ((TextView) binding.firstText).setTextColor(ctx.getColor(2131099812));
            ((TextView) binding.secondText).setTextColor(ctx.getColor(2131099812));
        } else {
            ((ImageView) binding.statusView).setVisibility(View.GONE);
            ((TextView) binding.firstText).setTextColor(ctx.getColor(2131100243));
            ((TextView) binding.secondText).setTextColor(ctx.getColor(2131100241));
        }

        // The third icon shows only when a completed download exists for this card.
        if (MusicDataManager.getInstance().getCompletedDownload(card) != null) {
            ((ImageView) binding.thirdView).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.thirdView).setVisibility(View.GONE);
        }

        ((TextView) binding.secondText).setText("");
        // secondText was cleared just above so a recycled row never keeps the previous card's
        // text; a channel card, or local audio with an empty description, leaves it empty.
        if (card instanceof LocalAudioBean) {
            if (!CommonUtils.isEmptyString(card.getDescription())) {
                ((TextView) binding.secondText).setText(card.getDescription());
            }
        } else if (card instanceof YouTubeVideoBean) {
            // Videos show their channel name as the secondary text.
            YouTubeVideoBean video = (YouTubeVideoBean) card;
            if (video.getViewsCount() > 0) {
                ((TextView) binding.secondText).setText(video.getChannelName());
            } else {
                ((TextView) binding.secondText).setText(video.getChannelName());
            }
        } else if (card instanceof YouTubePlaylistBean) {
            // Playlists show their description and log their id.
            YouTubePlaylistBean playlist = (YouTubePlaylistBean) card;
            ((TextView) binding.secondText).setText(playlist.getDescription());
            Logger.logDetail("", card.getId());
        } else if (card instanceof YouTubeChannelBean) {
            Logger.logDetail("", card.getId());
        }

        // Binding the last item requests the next page.
        if (position >= getItemCount() - 1) {
            // With 10 items only position 9 passes the check above, and it loads only while
            // hasData is true; since a load clears hasData, rebinding position 9 does nothing
            // until hasData is set again.
            if (hasData) {
                Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNextPage();
            }

        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View layout = LayoutInflater.from(context).inflate(2131559043, viewGroup, false);

        // id is updated before each lookup, so when a view is missing the exception names the
        // first absent view and later ones are not searched.
        int id = 2131362360;
        ImageView thumbnailView = (ImageView) ViewFinder.findView(id, layout);
        if (thumbnailView != null) {

            id = 2131362370;
            TextView titleText = (TextView) ViewFinder.findView(id, layout);
            if (titleText != null) {

                id = 2131362372;
                TextView subtitleText = (TextView) ViewFinder.findView(id, layout);
                if (subtitleText != null) {

                    id = 2131362753;
                    ImageView playingIcon = (ImageView) ViewFinder.findView(id, layout);
                    if (playingIcon != null) {

                        id = 2131362762;
                        ImageView collectIcon = (ImageView) ViewFinder.findView(id, layout);
                        if (collectIcon != null) {

                            id = 2131363596;
                            LinearLayoutCompat iconGroup = (LinearLayoutCompat) ViewFinder.findView(id, layout);
                            if (iconGroup != null) {

                                binding.MediaRowBinding binding = new binding.MediaRowBinding(
                                        (ConstraintLayout) layout,
                                        thumbnailView,
                                        titleText,
                                        subtitleText,
                                        playingIcon,
                                        collectIcon,
                                        iconGroup,
                                        (ConstraintLayout) layout,
                                        6);
                                CardHolder holder = new CardHolder(binding, clickListener, context);
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the id still held is
        // appended to the message.
        String name = layout.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(name));
    }
}
