/*
 * Shows one song, video, playlist or channel card in a RecyclerView row. The constructor wires the
 * click listeners once. bind then fills the cover, title, subtitle, collect or download icon and
 * now-playing highlight, using the bean plus lookups in MusicDataManager and PlayerController.
 * startSpinning, updateCollectIcon and play all read the card field that bind stores, so bind must
 * run before them. The spinAnimator belongs to the holder and is reused as rows are recycled,
 * which is why bind ends it before showing any non-spinning icon.
 */
package adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.adapter.IndexListener;
import app.binding.CardItemBinding;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import display.DimensionUtils;
import app.download.DownloadActions;
import app.dispatch2.StringDecoder;
import logging.Logger;
import network.NetworkUtils;
import app.player.PlayerController;
import app.util.CardCatalog;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import analytics.EventLogger;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;

import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardBean card;
    public final CardItemBinding binding;
    public final Context context;
    /**
     * Created lazily by startSpinning and then reused for every later card this holder binds; it
     * stays null until the first spin.
     */
    public ObjectAnimator spinAnimator;
    /**
     * Read only by play, where a non-null value adds an analytics event keyed by the card id;
     * nothing in this class assigns it.
     */
    public ArtistBean artist;

    public CardViewHolder(CardItemBinding cardItemBinding, IndexListener indexListener, Context context) {
        super(cardItemBinding.root);
        this.context = context;
        this.binding = cardItemBinding;
        // Each listener gets the holder itself, not the bean, so a click acts on whichever card
        // the latest bind stored.
        cardItemBinding.root.setOnClickListener(new HolderClickDispatcher(8, this, indexListener));
        CollectClickListener collectClickListener = new CollectClickListener(this);
        cardItemBinding.collectIcon.setOnClickListener(collectClickListener);
        HolderClickDispatcher dispatchClickListener2 = new HolderClickDispatcher(9, this, context);
        cardItemBinding.moreButton.setOnClickListener(dispatchClickListener2);
    }

    /**
     * When there is no connection it only shows a toast and returns, before any download, spinner
     * or ad request. Otherwise it queues the card's download, spins the collect icon and logs an
     * event when an artist is attached. It then asks NativeAdManager for an ad, passing a runnable
     * that carries the holder.
     */
    public static void play(CardViewHolder cardViewHolder) {
        Context context = cardViewHolder.context;
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(2132017867);
            return;
        }
        DownloadActions.startDownloadTask(context, cardViewHolder.card);
        cardViewHolder.startSpinning();
        if (cardViewHolder.artist != null) {
            if (CardCatalog.isSpecialCard(cardViewHolder.artist.getKey())) {
                EventLogger.logPairParamsEvent(cardViewHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                EventLogger.logPairParamsEvent(cardViewHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(cardViewHolder, 15));
    }

    public final void startSpinning() {
        CardItemBinding cardItemBinding = this.binding;
        // The icon image is set only when the animator is first built; later calls just restart
        // it, so a caller reusing it must set the spinning image itself, as bind does for statuses
        // 0 and 1.
        if (this.spinAnimator == null) {
            cardItemBinding.collectIcon.setImageResource(2131755173);
            ObjectAnimator animator = ObjectAnimator.ofFloat(cardItemBinding.collectIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
            this.spinAnimator = animator;
            // -1 is ObjectAnimator.INFINITE, so with 1000 ms per cycle and a linear interpolator
            // the icon turns at a constant speed, once a second, until end() is called.
            animator.setRepeatCount(-1);
            animator.setDuration(1000L);
            androidx.work.AnimatorUtils.setLinearInterpolator(animator);
        }
        this.spinAnimator.start();
    }

    public final void updateCollectIcon() {
        CardItemBinding cardItemBinding = this.binding;
        // 0 is View.VISIBLE; the image then mirrors card.isCollect(), so callers must update the
        // flag before calling this.
        cardItemBinding.collectIcon.setVisibility(0);
        if (this.card.isCollect()) {
            cardItemBinding.collectIcon.setImageResource(2131755084);
        } else {
            cardItemBinding.collectIcon.setImageResource(2131755085);
        }
    }

    public final void bind(CardBean cardBean) {
        Context context = this.context;
        CardItemBinding cardItemBinding = this.binding;
        // Stored first because updateCollectIcon and the now-playing check below read this.card
        // rather than the parameter.
        this.card = cardBean;
        try {
            // An exception from building the Glide request is swallowed, so a bad thumbnail does
            // not stop the text and icons below from binding. The request times out after 30000
            // ms, crops to fill and rounds the corners by 4 dp converted to pixels.
            RequestBuilder builder = (RequestBuilder) Glide.with(context).load(cardBean.getThumbnailUrl()).timeout(30000);
            ((RequestBuilder) ((RequestBuilder) builder.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f)))).placeholder(2131755176)).error(2131231806)).into(cardItemBinding.cover);
        } catch (Exception ignored) {
        }
        cardItemBinding.titleText.setText(cardBean.getTitle());
        // The collect flag is recomputed from the database on every bind, overwriting whatever the
        // bean carried.
        if (MusicDataManager.getInstance().getMyCollectByPId(cardBean) != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }
        // Local audio and cache cards have no download state, so any spin left over from a
        // previously bound row is ended and the collect icon is shown.
        if (cardBean.getType() == CardBean.CardDataType.local_audio || cardBean.getType() == CardBean.CardDataType.local_cache) {
            Animator animator = this.spinAnimator;
            if (animator != null) {
                animator.end();
            }
            updateCollectIcon();
        } else {
            // Online cards show download state instead; with no record, a leftover spin is ended
            // and the same icon as status -1 is shown.
            DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(cardBean);
            ImageView imageView = cardItemBinding.collectIcon;
            if (downloadByPId == null) {
                Animator animator = this.spinAnimator;
                if (animator != null) {
                    animator.end();
                }
                imageView.setImageResource(2131755171);
            } else {
                // Status 0 and 1 show the spinning loader, 2 the failure icon
                int status = downloadByPId.status;
                // Statuses outside -1 to 2 match no branch and leave the icon and animator as they
                // were; -1 ends the spin and shows the same icon as a missing record.
                if (status != -1 && status != 0 && status != 1) {
                    if (status == 2) {
                        Animator animator = this.spinAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                        imageView.setImageResource(2131755172);
                    }
                } else if (status == -1) {
                    Animator animator = this.spinAnimator;
                    if (animator != null) {
                        animator.end();
                    }
                    imageView.setImageResource(2131755171);
                } else {
                    imageView.setImageResource(2131755173);
                    startSpinning();
                }
            }
        }
        CardBean currentBean = PlayerController.getInstance().currentBean;
        TextView titleView = cardItemBinding.titleText;
        ImageView playingView = cardItemBinding.playingIcon;
        TextView artistView = cardItemBinding.artistText;
        // The row is highlighted only when the player's current bean has the same id; 8 is
        // View.GONE, so rows that are not playing hide the indicator entirely.
        if (currentBean == null || !this.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            playingView.setVisibility(8);
            titleView.setTextColor(context.getColor(2131100243));
            artistView.setTextColor(context.getColor(2131100241));
        } else {
            playingView.setVisibility(0);
            titleView.setTextColor(context.getColor(2131099812));
            artistView.setTextColor(context.getColor(2131099812));
        }
        // A completed download shows the download badge independently of the status icon set
        // above.
        if (MusicDataManager.getInstance().getCompletedDownload(cardBean) != null) {
            cardItemBinding.downloadIcon.setVisibility(0);
        } else {
            cardItemBinding.downloadIcon.setVisibility(8);
        }
        // Cleared first so a recycled row never keeps the previous card's subtitle; video cards
        // show the channel name, while playlist and channel cards stay empty and only log their
        // id.
        artistView.setText("");
        if (cardBean instanceof LocalAudioBean) {
            if (!CommonUtils.isEmptyString(cardBean.getDescription())) {
                artistView.setText(cardBean.getDescription());
            }
        } else if (cardBean instanceof YouTubeVideoBean) {
            YouTubeVideoBean youTubeVideoBean = (YouTubeVideoBean) cardBean;
            if (youTubeVideoBean.getViewsCount() > 0) {
                artistView.setText(youTubeVideoBean.getChannelName());
            } else {
                artistView.setText(youTubeVideoBean.getChannelName());
            }
        } else if (cardBean instanceof YouTubePlaylistBean) {
            Logger.log("", cardBean.getId());
        } else if (cardBean instanceof YouTubeChannelBean) {
            Logger.log("", cardBean.getId());
        }
    }
}
