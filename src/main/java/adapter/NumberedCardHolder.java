/*
 * Displays one numbered song row and keeps its collect icon, download spinner and playing
 * highlight in step with MusicDataManager and PlayerController. bind stores the card and
 * recomputes every visual from scratch, so it must run before the row's click handlers read card.
 * For local cards the collect icon shows a heart; for other cards it acts as a download button
 * whose image follows the download record. play starts a download and switches the icon to a
 * spinner animator that is built once and reused.
 */
package adapter;

import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import ads.NativeAdManager;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import app.util2.CommonUtils;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.download.DownloadActions;
import network.NetworkUtils;
import app.player.PlayerController;
import ads.core.ActivityRunnable;
import app.util.ToastUtils;
import views.ArtistBinding;

public final class NumberedCardHolder extends RecyclerView.ViewHolder {
    public final ArtistBinding binding;
    public CardBean card;
    public final Context context;
    /**
     * Created lazily by startSpinner and kept for the holder's lifetime; bind ends it whenever the
     * row should not show loading, because a recycled holder would otherwise keep spinning on
     * another card.
     */
    public ObjectAnimator spinAnimator;

    public NumberedCardHolder(ArtistBinding artistBinding, IndexListener indexListener, Context context) {
        super(artistBinding.root);
        this.context = context;
        this.binding = artistBinding;
        artistBinding.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(2, this, indexListener));
        artistBinding.collectIcon.setOnClickListener(new NumberedCollectClickListener(this));
        artistBinding.playButton.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(3, this, context));
    }

    public static void play(NumberedCardHolder holder) {
        Context context = holder.context;
        // Without a connection it only shows a toast, so no download starts and the spinner stays
        // off.
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(R.string.no_network);
            return;
        }
        // Requires card to have been set by bind, since it is handed to the download task and its
        // id is logged below.
        DownloadActions.startDownloadTask(context, holder.card);
        holder.startSpinner();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 2));
        EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void startSpinner() {
        ArtistBinding artistBinding = this.binding;
        artistBinding.collectIcon.setImageResource(R.drawable.ic_loading);
        if (this.spinAnimator == null) {
            // Animates a float property of the collect icon from 0 to 359 once every 1000 ms; a
            // repeat count of -1 is ObjectAnimator's INFINITE, so it runs until ended.
            this.spinAnimator = ObjectAnimator.ofFloat(artistBinding.collectIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
            this.spinAnimator.setRepeatCount(-1);
            this.spinAnimator.setDuration(1000L);
            androidx.work.AnimatorUtils.setLinearInterpolator(this.spinAnimator);
        }
        this.spinAnimator.start();
    }

    public final void updateCollectIcon() {
        ArtistBinding artistBinding = this.binding;
        artistBinding.collectIcon.setVisibility(0);
        if (this.card.isCollect()) {
            artistBinding.collectIcon.setImageResource(R.drawable.heart_full_icon);
        } else {
            artistBinding.collectIcon.setImageResource(R.drawable.heart_icon);
        }
    }

    public final void bind(CardBean cardBean) {
        this.card = cardBean;
        ArtistBinding artistBinding = this.binding;
        // Shows a 1-based number: position 0 displays 1, and a holder with no position
        // (NO_POSITION, -1) displays 0.
        artistBinding.index.setText(String.valueOf(getBindingAdapterPosition() + 1));
        artistBinding.title.setText(cardBean.getTitle());
        // The collect flag is recomputed from the stored collection on every bind, overriding
        // whatever the card carried.
        if (MusicDataManager.getInstance().getMyCollectByPId(cardBean) != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }
        if (cardBean.getType() == CardBean.CardDataType.local_audio || cardBean.getType() == CardBean.CardDataType.local_cache) {
            ObjectAnimator objectAnimator = this.spinAnimator;
            if (objectAnimator != null) {
                objectAnimator.end();
            }
            updateCollectIcon();
        } else {
            DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(cardBean);
            if (downloadByPId != null) {
                int i = downloadByPId.status;
                // Statuses 0 and 1 show the spinner, 2 the downloading image, -1 and a missing
                // record the download image; any other status leaves the previous image and
                // animator as they were.
                if (i == 0 || i == 1) {
                    startSpinner();
                } else if (i == 2) {
                    ObjectAnimator objectAnimator2 = this.spinAnimator;
                    if (objectAnimator2 != null) {
                        objectAnimator2.end();
                    }
                    artistBinding.collectIcon.setImageResource(R.drawable.downloading_icon);
                } else if (i == -1) {
                    ObjectAnimator objectAnimator3 = this.spinAnimator;
                    if (objectAnimator3 != null) {
                        objectAnimator3.end();
                    }
                    artistBinding.collectIcon.setImageResource(R.drawable.download_icon);
                }
            } else {
                ObjectAnimator objectAnimator4 = this.spinAnimator;
                if (objectAnimator4 != null) {
                    objectAnimator4.end();
                }
                artistBinding.collectIcon.setImageResource(R.drawable.download_icon);
            }
        }
        PlayerController playerController = PlayerController.getInstance();
        Context context = this.context;
        // The row counts as playing only when the player has a current bean whose id equals this
        // card's id; 8 is View.GONE.
        if (playerController.currentBean == null || !this.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            artistBinding.playingIndicator.setVisibility(8);
            artistBinding.title.setTextColor(context.getColor(R.color.color_title));
            artistBinding.description.setTextColor(context.getColor(R.color.color_text));
        } else {
            artistBinding.playingIndicator.setVisibility(0);
            artistBinding.title.setTextColor(context.getColor(R.color.color_set_selected));
            artistBinding.description.setTextColor(context.getColor(R.color.color_set_selected));
        }
        if (MusicDataManager.getInstance().getCompletedDownload(cardBean) != null) {
            artistBinding.statusIcon.setVisibility(0);
        } else {
            artistBinding.statusIcon.setVisibility(8);
        }
        // Cleared first so a recycled row does not keep the previous card's description when this
        // card has none.
        artistBinding.description.setText("");
        if (!CommonUtils.isEmptyString(cardBean.getDescription())) {
            artistBinding.description.setText(cardBean.getDescription());
        }
    }
}
