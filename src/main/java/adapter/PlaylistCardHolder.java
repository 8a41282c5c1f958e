/*
 * Displays one song or playlist card in a list and reacts to its buttons. bind fills the
 * thumbnail, title, subtitle, playing highlight, right-hand icon and download badge, drawing on
 * the CardBean, the player's current item and the stored collect and download records. The
 * optional playlist field, set before bind, retags the card's type and helps decide whether the
 * right-hand icon shows collect state or download state. onPlayClick queues a download for the
 * card, spins that icon, logs an event for known card types and requests a native ad. One lazily
 * built spin animator is shared by startSpinner and bind.
 */
package adapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import app.download.DownloadStorage;
import app.player.PlayerController;
import app.util.StringUtils;
import app.util.ThumbnailLoader;
import app.util.ToastUtils;
import app.util2.CommonUtils;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import callbacks.Callback;
import app.binding.CardItemBinding;
import app.format.FileSizeFormatter;
import display.DimensionUtils;
import network.NetworkUtils;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

import java.io.File;

public final class PlaylistCardHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final CardItemBinding binding;
    /**
     * Card shown by the last bind. onPlayClick and updateCollectIcon read it, so bind must have
     * run before either is called.
     */
    public CardBean card;
    /**
     * Set from outside the holder. When it is non-null, bind rewrites the card's type from the
     * playlist's type.
     */
    public PlaylistBean playlist;
    public Callback cacheInfo;
    /**
     * Created on the first startSpinner call and reused after that. Because holders are recycled
     * across cards, bind ends it whenever the new card should not spin.
     */
    public ObjectAnimator spinAnimator;


    /**
     * All three listeners are set once here: root clicks go to a RowClickDispatcher with code 25,
     * while the collect icon and the menu button each get their own listener holding this holder.
     */
    public PlaylistCardHolder(CardItemBinding binding, IndexListener indexListener, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        binding.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(25, this, indexListener));
        binding.collectIcon.setOnClickListener(new PlaylistClickListener(this));
        binding.menuButton.setOnClickListener(new PlaylistMenuListener(this, context));
    }

    public static void onPlayClick(PlaylistCardHolder holder) {
        Context context = holder.context;
        // When offline, only an error toast appears; no download, spinner, event or ad request
        // happens.
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(R.string.error);
            return;
        }
        // The icon starts spinning right after the download task is queued. Later binds keep it
        // spinning while the stored download status is 0 or 1.
        DownloadActions.startDownloadTask(context, holder.card);
        holder.startSpinner();

        // Each card type listed here logs the card id as an event; card types missing from the
        // switch skip logging but still reach the ad request.
        switch (holder.card.getType()) {
            case likelist:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case local_audio:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case like_playlist:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case recommend_playlist:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case search_audio:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case local_cache:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case importPlaylist:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case ownlist:
                EventLogger.logPairParamsEvent(holder.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }

        // A native ad is requested last, with an ActivityRunnable holding this holder and code 9
        // as its callback.
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(holder, 9));
    }

    /**
     * Swaps the icon to the refresh image and spins it forever, one turn every 1000 ms at linear
     * speed. A repeat call reuses the existing animator and calls start on it again.
     */
    public final void startSpinner() {
        binding.collectIcon.setImageResource(R.mipmap.baseline_autorenew_24);
        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(binding.collectIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
            spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            spinAnimator.setDuration(1000);
            androidx.work.AnimatorUtils.setLinearInterpolator(spinAnimator);
        }
        spinAnimator.start();
    }

    /**
     * Shows the icon and chooses filled or outline from card.isCollect(). bind sets that flag from
     * the stored collect record just before calling this.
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
        // The playlist type overrides the card type: collect, recommend and search playlists map
        // to like_playlist, recommend_playlist and search_audio, and other playlist types leave it
        // alone. The shared CardBean itself is changed, not a copy.
        if (playlist != null) {
            switch (playlist.getType()) {
                case COLLECT_PLAYLIST:
                    this.card.setType(CardBean.CardDataType.like_playlist);
                    break;
                case RECOMMEND_PLAYLIST:
                    this.card.setType(CardBean.CardDataType.recommend_playlist);
                    break;
                case SEARCH_PLAYLIST:
                    this.card.setType(CardBean.CardDataType.search_audio);
                    break;
            }
        }
        // Any exception while setting up the thumbnail is caught, so title, icons and subtitle are
        // still bound. All three load paths crop to centre, round corners by 4 dp, allow 30 s and
        // share the same placeholder and error images.
        try {
            // A thumbnail string that passes StringUtils.isPatternMatch is parsed with
            // Integer.parseInt and loaded as a resource id.
            if (StringUtils.isPatternMatch(card.getThumbnailUrl())) {
                Glide.with(context)
                        .load(Integer.parseInt(card.getThumbnailUrl()))
                        .timeout(30_000)
                        .apply(new RequestOptions().transform(
                                new CenterCrop(),
                                new RoundedCorners(DimensionUtils.dpToPx(4))))
                        .placeholder(R.mipmap.ic_album_loading_placeholder_small)
                        .error(R.drawable.ic_album_loading_error_small).into(binding.thumbnail);
            } else {
                // Thumbnails with this prefix become a bitmap built from the song and album ids
                // before Glide loads it, with disk caching set to ALL.
                if (this.card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    RequestManager requestManager = Glide.with(context);
                    Bitmap bitmap = ThumbnailLoader.loadThumbnail(context, card.getSongId(), card.getAlubmId());
                    requestManager.as(Drawable.class)
                            .load(bitmap)
                            .apply(
                                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .timeout(30_000)
                            .apply(
                                    new RequestOptions().transform(
                                            new CenterCrop(),
                                            new RoundedCorners(DimensionUtils.dpToPx(4))
                                    )
                            )
                            .placeholder(R.mipmap.ic_album_loading_placeholder_small).error(R.drawable.ic_album_loading_error_small).into(binding.thumbnail);
                } else {
                    // Any other thumbnail string is handed to Glide as is.
                    Glide.with(context)
                            .load(card.getThumbnailUrl())
                            .apply(
                                    new RequestOptions().transform(
                                            new CenterCrop(),
                                            new RoundedCorners(DimensionUtils.dpToPx(4))
                                    )
                            )
                            .timeout(30_000)
                            .placeholder(R.mipmap.ic_album_loading_placeholder_small)
                            .error(R.drawable.ic_album_loading_error_small)
                            .into(binding.thumbnail);
                }
            }
        } catch (Exception e) {

        }
        binding.title.setText(card.getTitle());
        // The stored collect record alone sets the collect flag, overwriting whatever the bean
        // carried in.
        MyCollectInfo myCollect = MusicDataManager.getInstance().getMyCollectByPId(card);

        if (myCollect != null) {
            this.card.setCollect(true);
        } else {
            this.card.setCollect(false);
        }

        CardBean currentSong = PlayerController.getInstance().currentBean;
        TextView title = binding.title;
        ImageView playBtn = binding.playingIcon;
        TextView subtitle = binding.subtitle;

        // The row is highlighted when its id equals the player's current item id: the playing icon
        // shows and title and subtitle turn primary. Otherwise the default colours and hidden icon
        // are restored, which a recycled row needs.
        if (currentSong != null && card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            playBtn.setVisibility(View.VISIBLE);

            title.setTextColor(context.getColor(R.color.primary));
            subtitle.setTextColor(context.getColor(R.color.primary));
        } else {
            playBtn.setVisibility(View.GONE);
            title.setTextColor(context.getColor(R.color.textColor));
            subtitle.setTextColor(context.getColor(R.color.subtitleText2));

        }

        DownloadInfo downloadInfo;
        // Local audio, local cache, rows in a COLLECT playlist, and cards whose thumbnail is empty
        // or has the local prefix show collect state. All other cards show download state. Ending
        // the animator first stops any spin left over from the previous card.
        if (card.getType() == CardBean.CardDataType.local_audio || card.getType() == CardBean.CardDataType.local_cache || this.playlist.getType() == PlaylistBean.PlaylistType.COLLECT || StringUtils.isEmpty(card.getThumbnailUrl()) || card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (spinAnimator != null) spinAnimator.end();
            updateCollectIcon();
        } else {
            // The download record's status chooses the icon; a status other than -1, 0, 1 or 2
            // leaves both the icon and the spinner as they were.
            downloadInfo = MusicDataManager.getInstance().getDownloadByPId(card);
            ImageView collectIcon = binding.collectIcon;
            if (downloadInfo != null) {
                // -1: not downloaded, 0 and 1: downloading, 2: downloaded
                switch (downloadInfo.status) {
                    case 0:
                    case 1:
                        collectIcon.setImageResource(R.mipmap.baseline_autorenew_24);
                        startSpinner();
                        break;
                    case 2:
                        if (spinAnimator != null) spinAnimator.end();
                        collectIcon.setImageResource(R.mipmap.download_done);
                        break;
                    case -1:
                        if (spinAnimator != null) spinAnimator.end();
                        collectIcon.setImageResource(R.mipmap.ic_download);
                        break;
                }
            } else {
                // No record is treated like status -1: the spin stops and the download image
                // shows.
                if (spinAnimator != null) spinAnimator.end();
                collectIcon.setImageResource(R.mipmap.ic_download);
            }
        }

        // The subtitle is cleared first so a recycled row never keeps old text. A non-empty
        // description wins; without one, only a YouTubeVideoBean gets a subtitle, its channel
        // name.
        subtitle.setText("");
        if (!CommonUtils.isEmptyString(card.getDescription())) {
            subtitle.setText(card.getDescription());
        } else {
            if (card instanceof LocalAudioBean) {

            } else if (card instanceof YouTubeVideoBean) {
                YouTubeVideoBean elm = (YouTubeVideoBean) card;
                subtitle.setText(elm.getChannelName());
            } else if (card instanceof YouTubePlaylistBean) {

            } else if (card instanceof YouTubeChannelBean) {

            }
        }

        ImageView downloadIcon = binding.downloadIcon;
        // A completed download record shows the badge. For local_cache cards it also replaces the
        // subtitle with a formatted size, a space and the description.
        DownloadInfo completedDownload = MusicDataManager.getInstance().getCompletedDownload(card);
        if (completedDownload != null) {
            downloadIcon.setVisibility(View.VISIBLE);
            if (card.getType() == CardBean.CardDataType.local_cache) {
                // The card id passed through digestHexSafe names the file, and the on-disk length
                // is preferred over card.getSize(). For example, an existing file of 2048 bytes
                // shows FileSizeFormatter.format(2048) followed by the description.
                String id = StringUtils.digestHexSafe(card.getId());
                String name = DownloadStorage.folderName;
                String path = DownloadStorage.getMusicFilePath(id);
                if (new File(path).exists()) {
                    File file = new File(DownloadStorage.getMusicFilePath(id));
                    subtitle.setText(new StringBuilder().append(FileSizeFormatter.format(file.exists() ? file.length() : 0L)).append(" ").append(card.getDescription()).toString());
                } else {
                    subtitle.setText(FileSizeFormatter.format(card.getSize()) + " " + card.getDescription());
                }
            }
        } else {
            // Without a completed record the badge is hidden, so a reused row never shows the
            // previous card's badge.
            downloadIcon.setVisibility(View.GONE);
        }
    }

}
