/*
 * Fills a song row from a CardBean: cover, title, artist text, a divider, and a combined
 * collect/download icon. bind reads MusicDataManager for the collect flag, the completed-download
 * badge and the download status, and reads PlayerController for the playing highlight. play queues
 * a download task for the row's card, switches the icon to a spinning loader and requests a native
 * ad. VideoRowCollectClickListener calls play. The one spinAnimator is reused across binds, so
 * bind ends it in each branch that shows a still icon.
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

import app.adapter.BaseCardAdapter;
import app.adapter.IndexListener;
import app.binding.SongRowBinding;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import display.DimensionUtils;
import app.download.DownloadActions;
import app.dispatch2.StringDecoder;
import network.NetworkUtils;
import app.player.PlayerController;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import analytics.EventLogger;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

public final class VideoRowHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SongRowBinding binding;
    /**
     * Built on the first startSpinning call and then reused. Ending it in bind therefore also
     * stops a spin left over from a reused row.
     */
    public ObjectAnimator spinAnimator;
    /**
     * Set at the start of bind. play, updateCollectIcon and the click listeners all read it, so
     * they act on the card most recently bound.
     */
    public CardBean card;

    public VideoRowHolder(SongRowBinding cardItemBinding2, IndexListener indexListener, Context context) {
        super(cardItemBinding2.root);
        this.context = context;
        this.binding = cardItemBinding2;
        // The row and the more button share RowClickDispatcher, told apart by codes 20 and 21. The
        // row's dispatcher gets the index listener and the button's gets the context.
        cardItemBinding2.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(20, this, indexListener));
        VideoRowCollectClickListener collectClickListener2 = new VideoRowCollectClickListener(this);
        cardItemBinding2.collectIcon.setOnClickListener(collectClickListener2);
        androidx.appcompat.widget.RowClickDispatcher dispatchClickListener2 = new androidx.appcompat.widget.RowClickDispatcher(21, this, context);
        cardItemBinding2.moreButton.setOnClickListener(dispatchClickListener2);
    }

    /**
     * Offline, it only shows a toast and leaves the icon unchanged. Online, it queues a download
     * task, spins the icon, requests an ad and logs an event keyed by the card id.
     */
    public static void play(VideoRowHolder songCardHolder2) {
        Context context = songCardHolder2.context;
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(2132017867);
            return;
        }
        DownloadActions.startDownloadTask(context, songCardHolder2.card);
        songCardHolder2.startSpinning();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(songCardHolder2, 8));
        EventLogger.logPairParamsEvent(songCardHolder2.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void startSpinning() {
        SongRowBinding cardItemBinding2 = this.binding;
        // The loader image is set on every call, even when the animator already exists, because a
        // reused row may be showing another icon.
        cardItemBinding2.collectIcon.setImageResource(2131755173);
        // Built once: the icon's property goes from 0 to 359 over 1000 ms. The repeat count of -1
        // is ObjectAnimator.INFINITE, and linear timing keeps each cycle even.
        if (this.spinAnimator == null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(cardItemBinding2.collectIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
            this.spinAnimator = animator;
            animator.setRepeatCount(-1);
            animator.setDuration(1000L);
            androidx.work.AnimatorUtils.setLinearInterpolator(animator);
        }
        this.spinAnimator.start();
    }

    public final void updateCollectIcon() {
        SongRowBinding cardItemBinding2 = this.binding;
        // The icon is made visible again because bind hides it for playlist cards, and this holder
        // may be reused from one.
        cardItemBinding2.collectIcon.setVisibility(0);
        // The choice rests on the card flag alone, so callers update the flag before calling this.
        if (this.card.isCollect()) {
            cardItemBinding2.collectIcon.setImageResource(2131755084);
        } else {
            cardItemBinding2.collectIcon.setImageResource(2131755085);
        }
    }

    public final void bind(CardBean cardBean) {
        Context context = this.context;
        SongRowBinding cardItemBinding2 = this.binding;
        this.card = cardBean;
        try {
            // The cover loads with a 30 s timeout, a center crop and 4 dp rounded corners. Any
            // exception is swallowed so the rest of bind still runs.
            RequestBuilder builder = (RequestBuilder) Glide.with(context).load(cardBean.getThumbnailUrl()).timeout(30000);
            ((RequestBuilder) ((RequestBuilder) builder.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f)))).placeholder(2131755176)).error(2131231806)).into(cardItemBinding2.cover);
        } catch (Exception ignored) {
        }
        // The last row of the list has no divider
        if (getBindingAdapter() != null && ((BaseCardAdapter) getBindingAdapter()).items != null && ((BaseCardAdapter) getBindingAdapter()).items.size() - 1 == getBindingAdapterPosition()) {
            // Example: with 5 items, only position 4 hides the divider. With no adapter or no item
            // list, the divider stays visible.
            cardItemBinding2.divider.setVisibility(8);
        } else {
            cardItemBinding2.divider.setVisibility(0);
        }
        cardItemBinding2.titleText.setText(cardBean.getTitle());
        // The collect flag is reloaded from the database on every bind, overriding whatever the
        // incoming bean carried.
        if (MusicDataManager.getInstance().getMyCollectByPId(cardBean) != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }
        // The badge shows a completed download for any card type, independent of the collect
        // icon's state.
        if (MusicDataManager.getInstance().getCompletedDownload(cardBean) != null) {
            cardItemBinding2.downloadIcon.setVisibility(0);
        } else {
            cardItemBinding2.downloadIcon.setVisibility(8);
        }
        CardBean currentBean = PlayerController.getInstance().currentBean;
        TextView titleView = cardItemBinding2.titleText;
        ImageView playingView = cardItemBinding2.playingIcon;
        TextView artistView = cardItemBinding2.artistText;
        // The beans are compared by id. Both branches reset all three views because the holder is
        // reused.
        if (currentBean == null || !this.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            playingView.setVisibility(8);
            titleView.setTextColor(context.getColor(2131100243));
            artistView.setTextColor(context.getColor(2131100241));
        } else {
            playingView.setVisibility(0);
            titleView.setTextColor(context.getColor(2131099812));
            artistView.setTextColor(context.getColor(2131099812));
        }
        ImageView moreView = cardItemBinding2.moreButton;
        ImageView collectView = cardItemBinding2.collectIcon;
        // Playlist entries get neither the collect icon nor the more button, and their download
        // status is not read.
        if (cardBean.getMusicType() == YoutubeMusicBeanType.playlist) {
            collectView.setVisibility(8);
            moreView.setVisibility(8);
        } else {
            collectView.setVisibility(0);
            moreView.setVisibility(0);
            // Local and cached cards end any spinner and then show the heart drawn by
            // updateCollectIcon.
            if (cardBean.getType() == CardBean.CardDataType.local_audio || cardBean.getType() == CardBean.CardDataType.local_cache) {
                Animator animator = this.spinAnimator;
                if (animator != null) {
                    animator.end();
                }
                updateCollectIcon();
            } else {
                DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(cardBean);
                // No record shows the same icon as status -1.
                if (downloadByPId == null) {
                    Animator animator = this.spinAnimator;
                    if (animator != null) {
                        animator.end();
                    }
                    collectView.setImageResource(2131755171);
                } else {
                    // Status 0 and 1 show the spinning loader, 2 the failure icon
                    int status = downloadByPId.status;
                    // A status outside -1 to 2 passes neither test, so the icon keeps whatever the
                    // reused row last showed.
                    if (status != -1 && status != 0 && status != 1) {
                        if (status == 2) {
                            Animator animator = this.spinAnimator;
                            if (animator != null) {
                                animator.end();
                            }
                            collectView.setImageResource(2131755172);
                        }
                    } else if (status == -1) {
                        Animator animator = this.spinAnimator;
                        if (animator != null) {
                            animator.end();
                        }
                        collectView.setImageResource(2131755171);
                    } else {
                        // startSpinning sets this same image again before starting the animator.
                        collectView.setImageResource(2131755173);
                        startSpinning();
                    }
                }
            }
        }
        // The field is cleared first so an empty description leaves it blank instead of keeping
        // the previous row's text. Unlike RefreshCardViewHolder, no channel name is used here.
        artistView.setText("");
        if (!CommonUtils.isEmptyString(cardBean.getDescription())) {
            artistView.setText(cardBean.getDescription());
        }
    }
}
