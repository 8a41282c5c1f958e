/*
 * Binds one card entry into a recycled list row. bind loads the thumbnail, title and subtype text.
 * It sets the action icon to a favorite heart for local items and to a download state for all
 * others. It shows a badge when a completed download exists and tints the row when the card
 * matches the player's current item. The constructor routes row, action icon and more button taps
 * to listeners that receive this holder. The card field and the lazily built spinAnimator are
 * shared by bind, startSpin and addToLibrary, so bind must run before the others read card.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import app.model.CardBinding;
import app.player.PlayerController;
import app.adapter.IndexListener;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import analytics.EventLogger;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import network.NetworkUtils;
import display.DimensionUtils;
import logging.Logger;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

public final class LegacyCardHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final CardBinding binding;
    /**
     * Set by bind on each rebind and null before the first bind, so addToLibrary and
     * showCollectState depend on bind having run.
     */
    public CardBean card;

    public LegacyCardHolder(CardBinding binding, IndexListener listener, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;

        // Row taps and more button taps both go through HolderClickDispatcher, told apart by its
        // first argument: 1 for the row with the index listener, 2 for the more button with the
        // context.
        binding.getRoot().setOnClickListener(new HolderClickDispatcher(1, this, listener));
        binding.actionIcon.setOnClickListener(new FavoriteClickListener(this));
        binding.moreButton.setOnClickListener(new HolderClickDispatcher(2, this, context));
    }

    /**
     * With no network this only shows a toast and returns. Otherwise it starts a download of the
     * bound card, spins the action icon as feedback, requests a native ad with a callback tied to
     * this holder, and logs an event keyed by the card id.
     */
    public static void addToLibrary(LegacyCardHolder holder) {
        Context context = holder.context;
        boolean connected = NetworkUtils.isConnected(context);
        if (!connected) {
            ToastUtils.showToastRes(R.string.network_exception);
            return;
        }
        DownloadActions.startDownloadTask(context, holder.card);
        holder.startSpin();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 12));
        EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Rebinds every piece of row state because holders are recycled. Each branch below both sets
     * and clears state (spinner stopped, visibility 0 or 8, text reset) so nothing from a previous
     * card carries over.
     */
    public final void bind(CardBean cardBean) {
        Context context = this.context;
        CardBinding binding = this.binding;
        this.card = cardBean;

        // A failed image load shows the error drawable, and the try keeps an exception thrown
        // while building the request from stopping the rest of bind.
        try {
            int resId = 2131755225;
            Glide.with(context)
                    .load(cardBean.getThumbnailUrl())
                    .timeout(30000)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(3.0f))))
                    .placeholder(resId)
                    .error(R.drawable.picture_loading_error_icon)
                    .into(binding.thumbnailView);
        } catch (Exception e) {
        }

        binding.titleText.setText(this.card.getTitle());

        // Handle favorite status
        app.database.MyCollectInfo savedInfo = MusicDataManager.getInstance().getMyCollectByPId(cardBean);
        // The favorite flag is recomputed from the database on every bind, overwriting whatever
        // value the card already held.
        if (savedInfo != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }

        CardBean.CardDataType type = cardBean.getType();
        CardBean.CardDataType cardDataType = CardBean.CardDataType.local_audio;

        // Local audio and local cache cards use the action icon as a favorite toggle; every other
        // type uses it for download state.
        if (type == cardDataType || cardBean.getType() == CardBean.CardDataType.local_cache) {
            // Local song handling
            Animator objectAnimator = this.spinAnimator;
            if (objectAnimator != null) {
                objectAnimator.end();
            }
            showCollectState();
        } else {
            DownloadInfo downloadInfo = MusicDataManager.getInstance().getDownloadByPId(cardBean);
            if (downloadInfo != null) {
                int downloadStatus = downloadInfo.status;

                // Statuses other than -1, 0, 1 and 2 match no case and leave the icon and spinner
                // as the previous bind left them.
                switch (downloadStatus) {
                    case -1:
                        // Not downloaded
                        Animator objectAnimator2 = this.spinAnimator;
                        if (objectAnimator2 != null) {
                            objectAnimator2.end();
                        }
                        binding.actionIcon
                                .setImageResource(R.drawable.playlist_item_download);
                        break;

                    // Both 0 and 1 count as in progress; startSpin also swaps in the downloading
                    // drawable.
                    case 0:
                    case 1:
                        // Downloading
                        startSpin();
                        break;

                    case 2:
                        // Downloaded
                        if (this.spinAnimator != null) {
                            this.spinAnimator.end();
                        }
                        binding.actionIcon
                                .setImageResource(R.drawable.search_status_downloaded);
                        break;
                }
            } else {
                // Default to not downloaded
                Animator objectAnimator3 = this.spinAnimator;
                if (objectAnimator3 != null) {
                    objectAnimator3.end();
                }
                binding.actionIcon
                        .setImageResource(R.drawable.playlist_item_download);
            }
        }

        // The badge depends only on a completed download record, whatever branch ran above; 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (MusicDataManager.getInstance().getCompletedDownload(cardBean) != null) {
            binding.badgeIcon.setVisibility(0);
        } else {
            binding.badgeIcon.setVisibility(8);
        }

        // Check if playing
        if (PlayerController.getInstance().currentBean != null
                && this.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            binding.playingIcon.setVisibility(0);
            binding.titleText.setTextColor(context.getColor(R.color.theme));
            binding.descriptionText.setTextColor(context.getColor(R.color.theme));
        } else {
            // Reached when nothing is playing or the ids differ; both text colors are reset so a
            // recycled row loses an earlier highlight.
            binding.playingIcon.setVisibility(8);
            binding.titleText.setTextColor(context.getColor(R.color.text_primary));
            binding.descriptionText.setTextColor(context.getColor(R.color.text_secondary));
        }

        // Both texts are cleared first so subtypes that set nothing, such as playlists and
        // channels, show empty fields.
        binding.descriptionText.setText("");
        binding.viewsText.setText("");
        // Get additional metadata if available
        CardBean cardBeandd = cardBean;
        // Local audio shows its description only when it is non-empty; otherwise the field stays
        // cleared.
        if (cardBeandd instanceof LocalAudioBean) {
            if (!CommonUtils.isEmpty(cardBeandd.getDescription())) {
                binding.descriptionText.setText(cardBeandd.getDescription());
            }
        } else if (cardBean instanceof YouTubeVideoBean) {
            YouTubeVideoBean videoBean = (YouTubeVideoBean) cardBean;
            if (videoBean.getViewsCount() > 0) {
                binding.descriptionText.setText(videoBean.getChannelName());
            } else {
                binding.descriptionText.setText(videoBean.getChannelName());
            }
            // Video rows fill the views field with the bean's formatted count string, using the
            // holder's context.
            binding.viewsText.setText(videoBean.getViewsCountStr(this.context));
        } else if (cardBean instanceof YouTubePlaylistBean) {
            // Playlists and channels only log their id, leaving description and views empty.
            Logger.log("", cardBean.getId());
        } else if (cardBean instanceof YouTubeChannelBean) {
            Logger.log("", cardBean.getId());
        }
    }

    /**
     * Forces the action icon visible and picks the selected or unselected heart from
     * card.isCollect(), so card must already be bound.
     */
    public final void showCollectState() {
        CardBinding binding = this.binding;

        binding.actionIcon.setVisibility(View.VISIBLE);
        if (this.card.isCollect()) {
            binding.actionIcon.setImageResource(R.drawable.ic_favorite_selected);
        } else {
            binding.actionIcon.setImageResource(R.drawable.ic_favorite_unselected);
        }
    }

    /**
     * Created once per holder by startSpin and reused afterwards; bind ends it whenever the row
     * should not spin.
     */
    public ObjectAnimator spinAnimator;

    public final void startSpin() {
        CardBinding binding = this.binding;

        binding.actionIcon.setImageResource(R.drawable.search_status_downloading);

        // Built only on first use, animating the action icon from 0 to 359; later calls just
        // restart the same animator.
        if (this.spinAnimator == null) {
            // Use the actual view from the binding
            this.spinAnimator = ObjectAnimator.ofFloat(
                    binding.actionIcon,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0,
                    359);

            // -1 is ObjectAnimator's infinite repeat count, so the spin lasts until end() is
            // called, with a linear interpolator keeping each one-second cycle even.
            this.spinAnimator.setRepeatCount(-1);
            ((Animator) this.spinAnimator).setDuration(1000);
            androidx.work.AnimatorUtils.setLinearInterpolator((Animator) this.spinAnimator);
        }

        ((Animator) this.spinAnimator).start();
    }

}
