/*
 * Binds one card to a song row and reacts to taps on it. bind reads the collect, download and
 * player state from MusicDataManager and PlayerController on every call. It then paints the cover,
 * title, action icon, playing highlight, downloaded badge and description. The action icon is a
 * collect toggle for local items and a download-state icon for everything else. A spin animator,
 * kept across binds, turns that icon while a download is pending. playCard starts a download, sets
 * the icon spinning, requests a native ad and logs an event, but only when the network is
 * available.
 */
package adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import app.adapter.IndexListener;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.binding.CardItemBinding;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import display.DimensionUtils;
import logging.Logger;
import network.NetworkUtils;
import app.player.PlayerController;
import app.util.ToastUtils;
import app.util2.CommonUtils;

import com.bumptech.glide.Glide;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

public final class AudioCardHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final CardItemBinding binding;
    /**
     * The card most recently passed to bind; playCard and updateCollectIcon read it, so both need
     * at least one bind first.
     */
    public CardBean card;
    /**
     * Built lazily by startSpin and reused across rebinds. bind ends it wherever the row no longer
     * shows a pending download, because a recycled holder would otherwise keep spinning its icon
     * for a different card.
     */
    public ObjectAnimator spinAnimator;

    public AudioCardHolder(CardItemBinding cardItemBinding, final IndexListener listener, final Context context) {
        super(cardItemBinding.root);
        this.context = context;
        this.binding = cardItemBinding;
        // The listeners are created once per holder and given the holder itself rather than a
        // card, so the same listeners serve every card later bound to this row.
        cardItemBinding.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(5, this, listener));
        cardItemBinding.actionIcon.setOnClickListener(new CollectToggleListener(this));
        cardItemBinding.moreButton.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(6, this, context));
    }

    public final void bind(CardBean item) {
        final Context context = this.context;
        final CardItemBinding binding = this.binding;
        this.card = item;
        // Exceptions from the image request are swallowed so that a failed Glide call never stops
        // the rest of the row from binding.
        try {
            // The timeout is 30000 ms, and the cover is center-cropped and then given corners of 4
            // dp, which dpToPx converts to pixels for the screen density.
            Glide.with(context).load(item.getThumbnailUrl()).timeout(30000)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f))))
                    .placeholder(2131755176).error(2131231806)
                    .into(binding.cover);
        } catch (Exception ignored) {
        }
        binding.title.setText(item.getTitle());

        // The collect flag on the bean is recomputed from the database on every bind instead of
        // being trusted, so a change made elsewhere shows up as soon as the row is rebound.
        if (MusicDataManager.getInstance().getMyCollectByPId(item) != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }

        // Local items show the collect toggle, everything else the download state.
        if (item.getType() == CardBean.CardDataType.local_audio || item.getType() == CardBean.CardDataType.local_cache) {
            // A recycled holder may still be spinning from a download it showed earlier, so the
            // animator is ended before the collect icon replaces that image.
            final Animator animator = this.spinAnimator;
            if (animator != null) {
                animator.end();
            }
            updateCollectIcon();
        } else {
            final DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(item);
            final ImageView downloadView = binding.actionIcon;
            if (download != null) {
                // Statuses -1 and 2 end the spin and set a fixed icon, while 0 and 1 start it. Any
                // other status leaves the icon and animator exactly as the previous bind left
                // them.
                switch (download.status) {
                    case -1: {
                        final Animator animator = this.spinAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                        downloadView.setImageResource(2131755171);
                        break;
                    }
                    case 0:
                    case 1: {
                        startSpin();
                        break;
                    }
                    case 2: {
                        final Animator animator = this.spinAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                        downloadView.setImageResource(2131755172);
                        break;
                    }
                }
            } else {

                // With no download record, the row looks the same as for status -1: spin ended and
                // the same icon set.
                final Animator animator = this.spinAnimator;
                if (animator != null) {
                    animator.end();
                }
                downloadView.setImageResource(2131755171);
            }
        }
        // A row counts as playing when its card id equals the player's current card id. In that
        // case the indicator is shown and both texts take one shared color; otherwise the
        // indicator is gone and the title and description each get their own color.
        final CardBean currentBean = PlayerController.getInstance().currentBean;
        final TextView title = binding.title;
        final ImageView playIndicator = binding.playingIndicator;
        final TextView description = binding.description;
        if (currentBean != null && this.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            playIndicator.setVisibility(View.VISIBLE);
            title.setTextColor(context.getColor(2131099812));
            description.setTextColor(context.getColor(2131099812));
        } else {
            playIndicator.setVisibility(View.GONE);
            title.setTextColor(context.getColor(2131100243));
            description.setTextColor(context.getColor(2131100241));
        }

        final DownloadInfo completedDownload = MusicDataManager.getInstance().getCompletedDownload(item);
        final ImageView downloadedView = binding.downloadedIcon;
        if (completedDownload != null) {
            downloadedView.setVisibility(View.VISIBLE);
        } else {
            downloadedView.setVisibility(View.GONE);
        }
        // The description is cleared first so a recycled view never keeps the previous card's
        // text. Local audio sets its description only when it is non-empty and returns early,
        // videos always set theirs, and playlists and channels stay blank and only log their id.
        description.setText("");
        if (item instanceof LocalAudioBean) {
            if (!CommonUtils.isEmptyString(item.getDescription())) {
                description.setText(item.getDescription());
            }
            return;
        }
        if (item instanceof YouTubeVideoBean) {
            description.setText(((YouTubeVideoBean) item).getDescription());
        } else if (item instanceof YouTubePlaylistBean) {
            Logger.log("", item.getId());
        } else if (item instanceof YouTubeChannelBean) {
            Logger.log("", item.getId());
        }
    }

    // Shows the in-progress icon and keeps it rotating.
    public final void startSpin() {
        final CardItemBinding binding = this.binding;
        binding.actionIcon.setImageResource(2131755173);
        // The animator is built only once, for the action icon: it animates from 0 to 359 in 1000
        // ms, linearly, and a repeat count of -1 makes it run until something ends it.
        if (this.spinAnimator == null) {
            (this.spinAnimator = ObjectAnimator.ofFloat(binding.actionIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, 359.0f})).setRepeatCount(-1);
            this.spinAnimator.setDuration(1000L);
            androidx.work.AnimatorUtils.setLinearInterpolator(this.spinAnimator);
        }
        this.spinAnimator.start();
    }

    /**
     * Makes the action icon visible and picks its image from card.isCollect, so bind must already
     * have set the collect flag.
     */
    public final void updateCollectIcon() {
        final CardItemBinding binding = this.binding;
        binding.actionIcon.setVisibility(View.VISIBLE);
        if (this.card.isCollect()) {
            binding.actionIcon.setImageResource(2131755084);
        } else {
            binding.actionIcon.setImageResource(2131755085);
        }
    }

    /**
     * Without network, this only shows a toast and nothing starts. Otherwise it queues the card's
     * download and spins the icon before any progress arrives. It then requests an ad with an
     * ActivityRunnable of kind 3 that holds this holder, and logs the card id.
     */
    public static void playCard(final AudioCardHolder holder) {
        final Context context = holder.context;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToastRes(2132017867);
        } else {
            DownloadActions.startDownloadTask(context, holder.card);
            holder.startSpin();
            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 3));
            EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
