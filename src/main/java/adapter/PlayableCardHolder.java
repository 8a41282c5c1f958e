/*
 * Binds a media card row: its thumbnail, title, a now-playing highlight, a saved marker, and a
 * status icon showing either saved state (local cards) or download state (remote cards). Three
 * listeners are set once in the constructor, for the row, the action button and the status icon.
 * playCard queues a download, spins the status icon, requests an ad and logs an event. bind must
 * run before any click or before playCard, since they read card.
 */
package adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import app.adapter.IndexListener;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.database.MyCollectInfo;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import app.player.PlayerController;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import app.binding.CardItemBinding;
import display.DimensionUtils;
import network.NetworkUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

public final class PlayableCardHolder extends RecyclerView.ViewHolder {
    /**
     * Set only by bind. It is null until the first bind, so updateCollectIcon and playCard need a
     * bind first.
     */
    public CardBean card;
    /**
     * Created lazily by startRotation and reused across rebinds. bind ends it for each state that
     * is not in progress, so a recycled row does not keep spinning.
     */
    public ObjectAnimator animator;
    /**
     * True after binding a remote card, whose icon shows download status. False after binding a
     * local card, whose icon shows saved state.
     */
    public boolean hasStatus = false;
    public final Context context;
    public final CardItemBinding binding;

    /**
     * The listeners hold this holder, not a card, so after recycling they act on the newest card
     * that bind set.
     */
    public PlayableCardHolder(CardItemBinding binding, IndexListener listener, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        binding.root.setOnClickListener(new DispatchClickListener(11, this, listener, binding));
        binding.actionButton.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(27, this, context));
        binding.collectIcon.setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 8));
    }

    /**
     * With no network it shows a toast and returns before queueing, animating or logging anything.
     */
    public static void playCard(PlayableCardHolder holder) {
        Context context = holder.context;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToastRes(2132017867);
            return;
        }
        DownloadActions.startDownloadTask(context, holder.card);
        // The spin starts right after queueing, which matches the look bind gives to statuses 0
        // and 1.
        holder.startRotation();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 10));
        EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The icon image is set on every call, but the animator is built only once. It rotates from 0
     * to 359 degrees, repeats indefinitely (-1), and takes 1000 ms per turn at a linear speed. A
     * later call just starts the same animator again.
     */
    public final void startRotation() {
        CardItemBinding cardItemBinding = this.binding;
        cardItemBinding.collectIcon.setImageResource(2131755173);
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(cardItemBinding.collectIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
            this.animator.setRepeatCount(-1);
            this.animator.setDuration(1000L);
            androidx.work.AnimatorUtils.setLinearInterpolator(this.animator);
        }
        this.animator.start();
    }

    /**
     * Reads card.isCollect, so bind sets that flag from the database before this runs. Visibility
     * is forced to VISIBLE because the same icon is reused by the status path.
     */
    public final void updateCollectIcon() {
        CardItemBinding cardItemBinding = this.binding;
        cardItemBinding.collectIcon.setVisibility(0);
        if (this.card.isCollect()) {
            cardItemBinding.collectIcon.setImageResource(2131755084);
        } else {
            cardItemBinding.collectIcon.setImageResource(2131755085);
        }
    }

    /**
     * The order matters. card is stored first, then the image, text, highlight, saved flag and
     * status icon are set, and the subtitle is set last. Each step overwrites what a recycled row
     * showed for its previous card.
     */
    public final void bind(CardBean card) {
        Context context = this.context;
        CardItemBinding cardItemBinding = this.binding;
        this.card = card;
        // The image load waits up to 60000 ms, then center-crops and rounds the corners by 4 dp
        // converted to pixels. It shows a placeholder while loading and an error image on failure.
        // Any exception thrown here is swallowed, so the text fields are still bound.
        try {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(card.getThumbnailUrl()).timeout(60000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f))))
                    .placeholder(2131755176)).error(2131231806)).into(cardItemBinding.thumbnail);
        } catch (Exception e) {
            // thumbnail loading failures are ignored
        }
        cardItemBinding.title.setText(card.getTitle());
        CardBean currentBean = PlayerController.getInstance().startBean;
        TextView titleView = cardItemBinding.title;
        ImageView playingIcon = cardItemBinding.playingIcon;
        TextView subtitleView = cardItemBinding.subtitle;
        // A null check guards the case where nothing is playing. A match compares ids, so an equal
        // card from another list is also highlighted.
        if (currentBean != null && this.card.getId().equals(PlayerController.getInstance().startBean.getId())) {
            playingIcon.setVisibility(0);
            titleView.setTextColor(context.getColor(2131099812));
            subtitleView.setTextColor(context.getColor(2131099812));
        } else {
            playingIcon.setVisibility(8);
            titleView.setTextColor(context.getColor(2131100243));
            subtitleView.setTextColor(context.getColor(2131100241));
        }
        // The saved flag is recomputed from the database on every bind and overrides whatever the
        // bean carried.
        MyCollectInfo collect = MusicDataManager.getInstance().getMyCollectByPId(card);
        ImageView favoriteIcon = cardItemBinding.favoriteIcon;
        if (collect != null) {
            this.card.setCollect(true);
            favoriteIcon.setVisibility(0);
        } else {
            this.card.setCollect(false);
            favoriteIcon.setVisibility(8);
        }
        // Local cards stop any spin left from a recycled remote row and show the saved-state icon.
        if (card.getType() == CardBean.CardDataType.local_audio || card.getType() == CardBean.CardDataType.local_cache) {
            Animator animator = this.animator;
            if (animator != null) {
                animator.end();
            }
            updateCollectIcon();
            this.hasStatus = false;
        } else {
            // No record or status -1 gives the idle image. Status 0 or 1 spins the icon. Status 2
            // stops the spin and shows another image. Any other status leaves the icon and
            // animator as the previous bind left them.
            DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(card);
            ImageView statusIcon = cardItemBinding.collectIcon;
            if (download != null) {
                int status = download.status;
                if (status != -1) {
                    if (status == 0 || status == 1) {
                        startRotation();
                    } else if (status == 2) {
                        Animator animator = this.animator;
                        if (animator != null) {
                            animator.end();
                        }
                        statusIcon.setImageResource(2131755172);
                    }
                } else {
                    Animator animator = this.animator;
                    if (animator != null) {
                        animator.end();
                    }
                    statusIcon.setImageResource(2131755171);
                }
            } else {
                Animator animator = this.animator;
                if (animator != null) {
                    animator.end();
                }
                statusIcon.setImageResource(2131755171);
            }
            this.hasStatus = true;
        }
        // The subtitle is cleared first so that a card with an empty description does not show the
        // previous card's text.
        subtitleView.setText("");
        if (!CommonUtils.isEmptyString(card.getDescription())) {
            subtitleView.setText(card.getDescription());
        }
        // Local audio keeps its description. A YouTube video replaces it with the channel name.
        // Playlist, channel and other card types keep the description.
        if (card instanceof LocalAudioBean) {
            return;
        }
        if (card instanceof YouTubeVideoBean) {
            subtitleView.setText(((YouTubeVideoBean) card).getChannelName());
        } else {
            boolean isPlaylist = card instanceof YouTubePlaylistBean;
            boolean isChannel = card instanceof YouTubeChannelBean;
        }
    }
}
