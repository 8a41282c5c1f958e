/*
 * Feed song row whose collect icon also shows download state. The constructor wires the row,
 * collect icon and action button once. FeedSongCollectClickListener chooses between toggling the
 * collect flag and calling playCard, and playCard starts a download with a spinning icon. bind
 * only records the card and asks the adapter to redraw that position, leaving the painting to the
 * adapter's onBindViewHolder.
 */
package adapter;

import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import app.adapter.IndexListener;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import app.util.ToastUtils;
import app.binding.CardItemBinding;
import network.NetworkUtils;

import com.milatec.music.songer.player.andline.bean.CardBean;

public final class FeedSongCardHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind and read by playCard, updateCollectIcon and the collect click listener.
     */
    public CardBean card;
    /**
     * Created on the first startRotation call and reused for every later spin of this holder.
     */
    public ObjectAnimator animator;
    public final Context context;
    public final CardItemBinding binding;

    public FeedSongCardHolder(CardItemBinding cardItemBinding, IndexListener indexListener, Context context) {
        super(cardItemBinding.root);
        this.context = context;
        this.binding = cardItemBinding;
        cardItemBinding.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(28, this, indexListener));
        cardItemBinding.collectIcon.setOnClickListener(new FeedSongCollectClickListener(this));
        cardItemBinding.actionButton.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(29, this, context));
    }

    /**
     * Without network, this shows a toast and returns with nothing started. Otherwise it queues
     * the download and spins the icon. It then requests an ad with an ActivityRunnable of kind 11
     * that holds this holder, and logs the card id.
     */
    public static void playCard(FeedSongCardHolder cardHolder) {
        Context context = cardHolder.context;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToastRes(2132017867);
            return;
        }
        DownloadActions.startDownloadTask(context, cardHolder.card);
        cardHolder.startRotation();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(cardHolder, 11));
        EventLogger.logPairParamsEvent(cardHolder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the in-progress image on collectIcon and spins it with the shared animator: 0 to 359
     * over 1000 ms, linear, with a repeat count of -1 so it runs until ended.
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

    public final void updateCollectIcon() {
        CardItemBinding cardItemBinding = this.binding;
        // 0 is View.VISIBLE; the image then follows card.isCollect, so the card must already be
        // set.
        cardItemBinding.collectIcon.setVisibility(0);
        if (this.card.isCollect()) {
            cardItemBinding.collectIcon.setImageResource(2131755084);
        } else {
            cardItemBinding.collectIcon.setImageResource(2131755085);
        }
    }

    // Draws the row again for its card: the drawing is done by its adapter's onBindViewHolder.
    public final void bind(CardBean cardBean) {
        this.card = cardBean;
        RecyclerView.Adapter adapter = getBindingAdapter();
        int position = getBindingAdapterPosition();
        // The position is NO_POSITION when the holder is not currently tied to an adapter
        // position, and notifying that would be invalid. In that case the redraw is skipped, but
        // the card is still stored.
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }
}
