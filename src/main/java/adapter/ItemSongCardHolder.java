/*
 * Song row for YouTube Music lists that shows a card's thumbnail, title, description, playing
 * highlight, downloaded badge and action icon. The action icon is a collect toggle for local audio
 * and cache cards and a download-state icon for the rest. A lazily built animator spins it while a
 * download is pending. Playlist cards hide the action icon and the more button altogether. Clicks
 * are wired once in the constructor, ItemSongCollectClickListener owns the action icon, and
 * addToLibrary starts a download, spins the icon, requests a native ad and logs an event.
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
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import app.player.PlayerController;
import app.adapter.YoutubeMusicHomeItemAdapter;
import app.adapter.IndexListener;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import analytics.EventLogger;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import network.NetworkUtils;
import display.DimensionUtils;
import app.binding.CardItemBinding;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

public final class ItemSongCardHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final CardItemBinding binding;
    /**
     * Set by bind and read by addToLibrary and showCollectState, so neither can run before the
     * first bind.
     */
    public CardBean card;

    public ItemSongCardHolder(CardItemBinding binding, IndexListener listener, Context context) {
        super(((View) binding.root));
        this.context = context;
        this.binding = binding;

        ((View) binding.root).setOnClickListener(
                new androidx.appcompat.widget.RowClickDispatcher(13, this, listener));
        binding.actionIcon.setOnClickListener(new ItemSongCollectClickListener(this));
        binding.moreButton.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(14, this, context));
    }

    /**
     * When the device is not connected, this stops with a network toast. Otherwise it queues the
     * card's download and spins the icon before any progress arrives. It then requests an ad with
     * an ActivityRunnable of kind 6 that holds this holder.
     */
    public static void addToLibrary(ItemSongCardHolder holder) {
        Context context = holder.context;
        boolean connected = NetworkUtils.isConnected(context);
        if (!connected) {
            ToastUtils.showToastRes(R.string.network_exception);
            return;
        }
        DownloadActions.startDownloadTask(context, holder.card);
        holder.startSpin();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 6));
        // The adapter is read at click time; getBindingAdapter is null for a detached holder, so
        // in that case the else branch logs.
        if (holder.getBindingAdapter() instanceof YoutubeMusicHomeItemAdapter) {
            EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void bind(CardBean cardBean) {
        CardItemBinding binding = this.binding;
        Context context = this.context;
        this.card = cardBean;

        try {
            // The placeholder follows the music type: album or playlist gets the playlist default
            // and anything else the song default, and artist then overrides that. For an artist
            // card, the first expression yields the song default and the if below replaces it with
            // the artist default.
            int resId = cardBean.getMusicType() == YoutubeMusicBeanType.album
                    || this.card.getMusicType() == YoutubeMusicBeanType.playlist
                            ? R.drawable.library_playlist_default
                            : R.drawable.library_song_default;
            if (this.card.getMusicType() == YoutubeMusicBeanType.artist) {
                resId = R.drawable.library_artist_default;
            }

            // The timeout is 60000 ms, the thumbnail gets a center crop with 8 dp rounded corners,
            // and there is an error image. Any exception is swallowed so the text binding below
            // still runs.
            Glide.with(context)
                    .load(cardBean.getThumbnailUrl())
                    .timeout(60000)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f))))
                    .placeholder(resId)
                    .error(R.drawable.picture_loading_error_icon)
                    .into(binding.thumbnailView);
        } catch (Exception e) {
        }

        binding.titleText.setText(cardBean.getTitle());

        // Handle favorite status
        app.database.MyCollectInfo savedInfo = MusicDataManager.getInstance().getMyCollectByPId(cardBean);
        // The collect flag is recomputed from the database on every bind, so showCollectState
        // reflects changes made elsewhere.
        if (savedInfo != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }

        if (MusicDataManager.getInstance().getCompletedDownload(cardBean) != null) {
            binding.badgeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.badgeIcon.setVisibility(View.GONE);
        }

        // Check if playing
        if (PlayerController.getInstance().currentBean != null
                && this.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            binding.playingIcon.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(context.getColor(R.color.theme));
            binding.descriptionText.setTextColor(context.getColor(R.color.theme));
        } else {
            binding.playingIcon.setVisibility(View.GONE);
            binding.titleText.setTextColor(context.getColor(R.color.text_primary));
            binding.descriptionText.setTextColor(context.getColor(R.color.text_secondary));
        }

        // Playlist cards hide both buttons and never touch the icon image or the animator. Other
        // types set both visible again, which is required because a recycled holder may last have
        // shown a playlist.
        if (cardBean.getMusicType() == YoutubeMusicBeanType.playlist) {
            binding.actionIcon.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
        } else {
            binding.actionIcon.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.VISIBLE);
            CardBean.CardDataType type = cardBean.getType();
            CardBean.CardDataType cardDataType = CardBean.CardDataType.local_audio;
            ImageView collectIcon = binding.actionIcon;

            if (type == cardDataType || cardBean.getType() == CardBean.CardDataType.local_cache) {
                // Local song handling
                Animator objectAnimator = this.spinAnimator;
                // A recycled holder may still be spinning from an earlier download row, so the
                // animator is ended before the collect image replaces the icon.
                if (objectAnimator != null) {
                    objectAnimator.end();
                }
                showCollectState();
            } else {
                DownloadInfo downloadInfo = MusicDataManager.getInstance().getDownloadByPId(cardBean);
                if (downloadInfo != null) {
                    int downloadStatus = downloadInfo.status;

                    // For -1 and 2, the spin is ended and a fixed image is set; for 0 and 1, the
                    // icon spins. Any other status leaves the icon as the previous bind left it.
                    switch (downloadStatus) {
                        case -1:
                            // Not downloaded
                            Animator objectAnimator2 = this.spinAnimator;
                            if (objectAnimator2 != null) {
                                objectAnimator2.end();
                            }
                            collectIcon.setImageResource(R.drawable.playlist_item_download);
                            break;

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
                            collectIcon.setImageResource(R.drawable.search_status_downloaded);
                            break;
                    }

                } else {
                    // Default to not downloaded
                    Animator objectAnimator3 = this.spinAnimator;
                    if (objectAnimator3 != null) {
                        objectAnimator3.end();
                    }
                    collectIcon.setImageResource(R.drawable.playlist_item_download);
                }
            }
        }

        // The description is cleared first so a recycled view does not keep old text, and it is
        // set only when the card's description is non-empty.
        binding.descriptionText.setText("");
        if (!CommonUtils.isEmpty(cardBean.getDescription())) {
            binding.descriptionText.setText(cardBean.getDescription());
        }
    }

    /**
     * The visibility is set again here because this can run after a playlist bind hid the icon.
     */
    public final void showCollectState() {
        CardItemBinding binding = this.binding;

        binding.actionIcon.setVisibility(View.VISIBLE);
        if (this.card.isCollect()) {
            binding.actionIcon.setImageResource(R.drawable.ic_favorite_selected);
        } else {
            binding.actionIcon.setImageResource(R.drawable.ic_favorite_unselected);
        }
    }

    /**
     * Created by the first startSpin call and shared by all later binds of this holder; bind ends
     * it when the row no longer needs it.
     */
    public ObjectAnimator spinAnimator;

    public final void startSpin() {
        CardItemBinding binding = this.binding;

        binding.actionIcon.setImageResource(R.drawable.search_status_downloading);

        // The animator is built once: it animates the action icon from 0 to 359 over 1000 ms,
        // linearly, and a repeat count of -1 keeps it going until ended.
        if (this.spinAnimator == null) {
            // Use the actual view from the binding
            this.spinAnimator = ObjectAnimator.ofFloat(
                    binding.actionIcon,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);

            this.spinAnimator.setRepeatCount(-1);
            ((Animator) this.spinAnimator).setDuration(1000);
            androidx.work.AnimatorUtils.setLinearInterpolator((Animator) this.spinAnimator);
        }

        ((Animator) this.spinAnimator).start();
    }
}
