/*
 * Fills a compact song row from a CardBean and drives its collect/download icon. bind sets the
 * thumbnail, title and subtitle and marks the song PlayerController reports. It reloads the card's
 * collect flag from MusicDataManager, then picks the icon: a favourite heart for local or cached
 * songs, or a download state for online ones. onPlayClick queues a download, switches the icon to
 * a spinning image through startSpinner and requests a native ad. Each holder keeps a single
 * spinAnimator, so bind ends it whenever a reused row should show a still icon.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.database.MyCollectInfo;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import app.player.PlayerController;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import app.binding.CardItemBinding;
import display.DimensionUtils;
import network.NetworkUtils;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

public final class SmallAudioCardHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;
    /**
     * bind sets this to false for local or cached cards and to true for every other card, whatever
     * the download status.
     */
    public boolean animating = false;
    public final Context context;
    public CardBean card;
    /**
     * Created lazily by startSpinner and kept for the holder's life. Ending it in bind therefore
     * also stops a spin left over from a reused row.
     */
    public ObjectAnimator spinAnimator;

    public SmallAudioCardHolder(CardItemBinding binding, IndexListener indexListener, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        // Each control gets its own dispatcher object. The numeric codes pick the behaviour inside
        // those dispatcher classes.
        binding.root.setOnClickListener(new DispatchClickListener(2, this, indexListener, binding));
        binding.menuButton.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(11, this, context));
        binding.collectIcon.setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 6));
    }

    /**
     * Only forwards to onPlayClick, so both names run the same download flow.
     */
    public static void startDownload(SmallAudioCardHolder holder) {
        onPlayClick(holder);
    }

    public static void onPlayClick(SmallAudioCardHolder holder) {
        Context context = holder.context;
        // Without a connection the tap only shows a toast: no task is queued and the icon stays as
        // it was.
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(R.string.error);
            return;
        }
        // The spinner starts right after the task is queued. A later bind reads the stored status
        // and keeps spinning for 0 or 1, or ends the spin once the status becomes -1 or 2.
        DownloadActions.startDownloadTask(context, holder.card);
        holder.startSpinner();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 5));
        // The event is keyed by the card id, so holder.card must already have been set by bind.
        EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void startSpinner() {
        // The image is set on every call, even when the animator already exists, because a reused
        // row may be showing another icon.
        binding.collectIcon.setImageResource(R.mipmap.baseline_autorenew_24);
        // Built only once: it animates the icon's property from 0 to 359 over 1000 ms, repeating
        // without end. Linear timing makes each cycle run at an even speed.
        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(binding.collectIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
            spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            spinAnimator.setDuration(1000);
            androidx.work.AnimatorUtils.setLinearInterpolator(spinAnimator);
        }
        spinAnimator.start();
    }

    /**
     * The image depends only on the card's collect flag, so callers must update that flag before
     * calling this.
     */
    public final void updateCollectIcon() {
        binding.collectIcon.setVisibility(View.VISIBLE);
        if (card.isCollect()) {
            binding.collectIcon.setImageResource(R.mipmap.filled);
        } else {
            binding.collectIcon.setImageResource(R.mipmap.outline);
        }
    }

    public final void bind(CardBean card) {
        Context context = this.context;
        CardItemBinding binding = this.binding;
        this.card = card;

        try {
            // When isPatternMatch accepts the string, it is parsed as an int resource id.
            // Otherwise it is loaded as a URL or path. Both paths use a 60 s timeout, a center
            // crop and 4 dp rounded corners. A string that passes the check but does not fit in an
            // int throws NumberFormatException, which the catch below swallows so the text still
            // binds.
            if (StringUtils.isPatternMatch(card.getThumbnailUrl())) {
                Glide.with(context).load(Integer.parseInt(card.getThumbnailUrl())).timeout(60_000).apply(
                        new RequestOptions().transform(
                                new CenterCrop(),
                                new RoundedCorners(DimensionUtils.dpToPx(4))
                        )
                ).placeholder(R.mipmap.ic_album_loading_placeholder_small).error(R.drawable.ic_album_loading_error_small).into(binding.thumbnail);
            } else {
                Glide.with(context)
                        .load(card.getThumbnailUrl())
                        .timeout(60_000)
                        .apply(
                                new RequestOptions().transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DimensionUtils.dpToPx(4))
                                )
                        )
                        .placeholder(R.mipmap.ic_album_loading_placeholder_small)
                        .error(R.drawable.ic_album_loading_error_small)
                        .into(binding.thumbnail);
            }
        } catch (Exception e) {

        }

        binding.title.setText(card.getTitle());

        CardBean currentSong = PlayerController.getInstance().currentBean;
        TextView title = binding.title;
        ImageView playBtn = binding.playingIcon;
        TextView subtitle = binding.subtitle;

        // The beans are compared by id, so a separate bean for the same song still counts as
        // playing. Both branches reset all three views because the holder is reused.
        if (currentSong != null && card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            playBtn.setVisibility(View.VISIBLE);

            title.setTextColor(context.getColor(R.color.primary));
            subtitle.setTextColor(context.getColor(R.color.primary));
        } else {
            playBtn.setVisibility(View.GONE);
            title.setTextColor(context.getColor(R.color.textColor));
            subtitle.setTextColor(context.getColor(R.color.subtitleText2));

        }

        MusicDataManager musicDataManager = MusicDataManager.getInstance();

        // The collect flag is rewritten from the database on every bind, so the stored favourites
        // decide the heart, not the flag the incoming bean carried.
        MyCollectInfo myCollect = musicDataManager.getMyCollectByPId(card);

        if (myCollect != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }

        ImageView collectIcon = binding.collectIcon;
        ImageView downloadIcon = binding.downloadIcon;
        // The small download badge is separate from collectIcon. It shows whenever a completed
        // download exists, for any card type.
        if (musicDataManager.getCompletedDownload(card) != null) {
            downloadIcon.setVisibility(View.VISIBLE);
        } else {
            downloadIcon.setVisibility(View.GONE);
        }
        // Local and cached cards never download, so any spinner left from an earlier row is ended
        // before the heart is drawn.
        if (card.getType() == CardBean.CardDataType.local_audio || card.getType() == CardBean.CardDataType.local_cache) {
            if (spinAnimator != null) spinAnimator.end();
            updateCollectIcon();
            animating = false;
        } else {
            DownloadInfo downloadInfo = musicDataManager.getDownloadByPId(card);
            // A status outside -1 to 2 matches no case below, so the icon and any running spinner
            // keep whatever the reused row last showed.
            if (downloadInfo != null) {
                // -1: not downloaded, 0 and 1: downloading, 2: downloaded
                switch (downloadInfo.status) {
                    case 2:
                        if (spinAnimator != null) spinAnimator.end();
                        collectIcon.setImageResource(R.mipmap.download_done);
                        break;
                    case 0:
                    case 1:
                        // startSpinner sets the spinning image itself, so this case needs no
                        // separate setImageResource call.
                        startSpinner();
                        break;
                    case -1:
                        if (spinAnimator != null) spinAnimator.end();
                        collectIcon.setImageResource(R.mipmap.ic_download);
                        break;
                }
            } else {
                // No record is treated like status -1: the spinner is ended and the plain download
                // icon is shown.
                if (spinAnimator != null) spinAnimator.end();
                collectIcon.setImageResource(R.mipmap.ic_download);
            }
            animating = true;
        }


        // The subtitle is cleared first so a reused row never keeps an old subtitle when the
        // description is empty.
        subtitle.setText("");
        if (!CommonUtils.isEmptyString(card.getDescription())) {
            subtitle.setText(card.getDescription());
        }
        // Only YouTube videos change the subtitle here, replacing the description with the channel
        // name. Local audio, playlist and channel cards keep the description.
        if (card instanceof LocalAudioBean) {

        } else if (card instanceof YouTubeVideoBean) {
            YouTubeVideoBean elm = (YouTubeVideoBean) card;
            subtitle.setText(elm.getChannelName());
        } else if (card instanceof YouTubePlaylistBean) {

        } else if (card instanceof YouTubeChannelBean) {

        }

    }

}
