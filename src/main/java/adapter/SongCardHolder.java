/*
 * Displays one card as a RecyclerView row and starts downloads from it. The constructor wires the
 * row, action and more buttons to listeners, and bind fills the cover, title, collect flag, action
 * icon, markers and subtitle from a card. The card, the two display flags and a lazily built spin
 * animator live in fields. This lets bind(CardBean) redraw with the last flags and lets a recycled
 * row stop an earlier spinner. startDownload reuses startSpinner to show progress on the action
 * button.
 */
package adapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.AnimatorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

import ads.NativeAdManager;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.util2.CommonUtils;
import ads.core.ActivityRunnable;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.binding.CardItemBinding;
import display.DimensionUtils;
import app.download.DownloadActions;
import app.media.AudioLibrary;
import network.NetworkUtils;
import app.player.PlayerController;
import app.adapter.IndexListener;
import app.util.StringUtils;
import app.util.ThumbnailLoader;
import app.util.ToastUtils;

public final class SongCardHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    /**
     * Set by bind; updateCollectIcon and startDownload read it and throw NullPointerException if
     * no card has been bound.
     */
    public CardBean card;
    public final Context context;
    /**
     * Created on the first startSpinner call and reused across binds; bind ends it whenever the
     * action icon is not in progress.
     */
    public ObjectAnimator spinAnimator;
    /**
     * Remembered from the last three-argument bind: showActions controls the action button, while
     * showDelete controls the more button and which event startDownload logs.
     */
    public boolean showActions;
    public boolean showDelete;

    public SongCardHolder(CardItemBinding binding, IndexListener listener, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;

        // Kind 13 makes a row tap report this holder's adapter position to the listener; the
        // binding passed as extra is not read for that kind.
        binding.root.setOnClickListener(new DispatchClickListener(13, this, listener, binding));

        CardCollectClickListener collectListener = new CardCollectClickListener(this);
        binding.actionButton.setOnClickListener(collectListener);
        // The more button's dispatcher gets code 7 and the context rather than the index listener.
        HolderClickDispatcher clickListener = new HolderClickDispatcher(7, this, context);
        binding.moreButton.setOnClickListener(clickListener);
    }

    public final void startSpinner() {
        CardItemBinding binding = this.binding;
        binding.actionButton.setImageResource(R.drawable.ic_button_loading);
        // Built once, so repeated calls restart the same animator instead of starting new ones on
        // the button.
        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(binding.actionButton, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until end() is called; each
            // 0-to-359 pass lasts 1000 ms.
            spinAnimator.setRepeatCount(-1);
            spinAnimator.setDuration(1000);
            AnimatorUtils.setLinearInterpolator(spinAnimator);
        }
        spinAnimator.start();
    }

    public final void updateCollectIcon() {
        // Reads the flag that bind syncs from MusicDataManager; only the image changes, and the
        // button's visibility is left alone.
        boolean bIsCollect = card.isCollect();
        CardItemBinding binding = this.binding;
        if (bIsCollect) {
            binding.actionButton.setImageResource(R.drawable.ic_collect_done);
        } else {
            binding.actionButton.setImageResource(R.drawable.ic_collect_undone);
        }
    }

    // Draws the row again for a card, keeping the row's action and delete settings.
    public final void bind(CardBean cardBean) {
        bind(cardBean, showActions, showDelete);
    }

    public final void bind(CardBean justYouRmp, boolean isExploreMoreLocal, boolean isPreferencesLocal) {
        Context context = this.context;
        CardItemBinding binding = this.binding;
        // Stored before anything else, so updateCollectIcon and startDownload see the new card
        // even if image loading fails.
        card = justYouRmp;
        showActions = isExploreMoreLocal;
        showDelete = isPreferencesLocal;

        // The three thumbnail sources share one Glide setup: a 30000 ms timeout, center crop then
        // 4 dp rounded corners, and the same placeholder and error images. Any exception, such as
        // NumberFormatException from parseInt, abandons loading and leaves the cover showing
        // whatever it had before.
        try {
            if (StringUtils.isPatternMatch(card.getThumbnailUrl())) {
                // A thumbnail string accepted by isPatternMatch is parsed as an int and loaded as
                // a resource id.
                RequestBuilder builder = (RequestBuilder) Glide.with(context).load(Integer.parseInt(card.getThumbnailUrl())).timeout(30000);
                BaseRequestOptions options = new RequestOptions();
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CenterCrop();
                Object ignored = RoundedCorners.class;
                int radius = DimensionUtils.dpToPx(4.0F);
                transforms[1] = new RoundedCorners(radius);
                ((RequestBuilder) ((RequestBuilder) builder.apply(options.transform(transforms)).placeholder(2131755176)).error(2131231819)).into(binding.cover);
            } else if (card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Local thumbnails first load audio details into the card, then decode a bitmap
                // from its song and album ids, cached with DiskCacheStrategy.ALL.
                AudioLibrary.loadAudioDetails(context, card);
                RequestManager manager = Glide.with(context);
                Bitmap bitmap = ThumbnailLoader.loadThumbnail(context, card.getSongId(), card.getAlubmId());
                RequestBuilder builder = manager.as(Drawable.class).load(bitmap);
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                RequestBuilder cachedBuilder = (RequestBuilder) builder.apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).timeout(30000);
                BaseRequestOptions options = new RequestOptions();
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CenterCrop();
                Object ignored = RoundedCorners.class;
                int radius = DimensionUtils.dpToPx(4.0F);
                transforms[1] = new RoundedCorners(radius);
                ((RequestBuilder) ((RequestBuilder) cachedBuilder.apply(options.transform(transforms)).placeholder(2131755176)).error(2131231819))
                        .into(binding.cover);
            } else {
                // Anything else is handed to Glide as a URL or path string.
                RequestBuilder builder = (RequestBuilder) Glide.with(context).load(card.getThumbnailUrl()).timeout(30000);
                BaseRequestOptions options = new RequestOptions();
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CenterCrop();
                Object ignored = RoundedCorners.class;
                int radius = DimensionUtils.dpToPx(4.0F);
                transforms[1] = new RoundedCorners(radius);
                ((RequestBuilder) ((RequestBuilder) builder.apply(options.transform(transforms)).placeholder(2131755176)).error(2131231819)).into(binding.cover);
            }
        } catch (Exception ignore) {

        }

        binding.title.setText(card.getTitle());

        // The collect flag is overwritten on every bind from MusicDataManager, so a stale flag on
        // the card does not survive a redraw.
        if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
            card.setCollect(true);
        } else {
            card.setCollect(false);
        }

        if (showActions) {
            binding.actionButton.setVisibility(View.VISIBLE);
            // Only local_audio shows the collect icon; every other type, local_cache included,
            // shows download state.
            if (card.getType() != CardBean.CardDataType.local_audio) {
                DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(card);
                if (download != null) {
                    // other states leave the icon unchanged
                    switch (download.status) {
                        case -1:
                            // Ends any spinner left from an earlier binding of this recycled row
                            // before a still icon is shown.
                            if (spinAnimator != null) {
                                spinAnimator.end();
                            }
                            binding.actionButton.setImageResource(R.drawable.ic_button_download);
                            break;
                        case 0:
                        case 1:
                            // Statuses 0 and 1 keep the loading icon spinning.
                            startSpinner();
                            break;
                        case 2:
                            if (spinAnimator != null) {
                                spinAnimator.end();
                            }
                            binding.actionButton.setImageResource(R.drawable.ic_button_download_ok);
                            break;
                    }
                } else {
                    // No download record shows the plain download icon.
                    if (spinAnimator != null) {
                        spinAnimator.end();
                    }
                    binding.actionButton.setImageResource(R.drawable.ic_button_download);

                }
            } else {
                if (spinAnimator != null) {
                    spinAnimator.end();
                }
                updateCollectIcon();
            }

        } else {
            // INVISIBLE keeps the button's space in the layout, while the more button below uses
            // GONE and gives its space up.
            binding.actionButton.setVisibility(View.INVISIBLE);
        }

        if (showDelete) {
            binding.moreButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreButton.setVisibility(View.GONE);
        }

        // Separate lookup: the downloaded marker depends on getCompletedDownload, not on the
        // status switch above, and is shown even when actions are hidden.
        DownloadInfo downloaded = MusicDataManager.getInstance().getCompletedDownload(card);
        if (downloaded != null) {
            binding.downloadedIcon.setVisibility(View.VISIBLE);
        } else {
            binding.downloadedIcon.setVisibility(View.GONE);
        }

        // The row counts as playing when its card id equals the player's current bean id; both
        // text colors are set in every case, so a recycled row drops the highlight.
        if (PlayerController.getInstance().currentBean != null && card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            binding.playingIcon.setVisibility(View.VISIBLE);
            binding.title.setTextColor(context.getColor(R.color.colorPrimary));
            binding.subtitle.setTextColor(context.getColor(R.color.colorPrimary));

        } else {
            binding.playingIcon.setVisibility(View.GONE);
            binding.title.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.subtitle.setTextColor(context.getColor(R.color.textColorSubTitle));

        }

        // Cleared first, so an empty description doesn't leave the previous row's subtitle in
        // place.
        binding.subtitle.setText("");
        if (!CommonUtils.isEmptyString(card.getDescription())) {
            binding.subtitle.setText(card.getDescription());
        }
        if (justYouRmp instanceof LocalAudioBean) {
        } else if (justYouRmp instanceof YouTubeVideoBean) {
            // Video cards show the channel name even when a description was set above.
            binding.subtitle.setText(((YouTubeVideoBean) justYouRmp).getChannelName());
        } else if (justYouRmp instanceof YouTubePlaylistBean) {
        } else if (justYouRmp instanceof YouTubeChannelBean) {
        }
    }

    /**
     * Static helper that takes the holder. When offline it only shows a toast and returns, so no
     * task, spinner, ad request or event occurs.
     */
    public static void startDownload(SongCardHolder songCardHolderRmp) {
        Context context = songCardHolderRmp.context;
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(R.string.no_network_connection);
            return;
        }
        DownloadActions.startDownloadTask(context, songCardHolderRmp.card);

        // The spinner starts right after the task is started, without waiting for a status change.
        songCardHolderRmp.startSpinner();
        // Requests an ad with an ActivityRunnable wrapping this holder and code 14.
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(songCardHolderRmp, 14));
        // showDelete selects between two logPairParamsEvent calls, both keyed by the card id.
        if (songCardHolderRmp.showDelete) {
            EventLogger.logPairParamsEvent(songCardHolderRmp.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            EventLogger.logPairParamsEvent(songCardHolderRmp.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
