/*
 * Displays one song, album, playlist or artist as a RecyclerView row and starts downloads from it.
 * The constructor wires the row, action and more buttons. bind loads the cover with a placeholder
 * chosen by music type, hides the divider on the last row, syncs the collect flag, shows download
 * or collect state on the action button and fills the subtitle. The spin animator is built once
 * and reused by startSpinner, which startDownload also calls. Unlike SongCardHolder, it keeps no
 * display flags; button visibility follows the card's music type.
 */
package adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.AnimatorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import ads.NativeAdManager;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.util2.CommonUtils;
import ads.core.ActivityRunnable;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.binding.SongRowBinding;
import display.DimensionUtils;
import app.download.DownloadActions;
import network.NetworkUtils;
import app.player.PlayerController;
import app.adapter.BaseCardAdapter;
import app.adapter.IndexListener;
import app.util.ToastUtils;

public final class SongItemHolder extends RecyclerView.ViewHolder {
    public final SongRowBinding binding;
    public CardBean card;
    public final Context context;
    public ObjectAnimator spinAnimator;

    public SongItemHolder(SongRowBinding binding, IndexListener listener, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;

        // Row taps use a RowClickDispatcher with code 18 and the index listener; the more button
        // below uses code 19 with the context instead.
        binding.root.setOnClickListener(new RowClickDispatcher(18, this, listener));

        SongItemCollectClickListener collectListener = new SongItemCollectClickListener(this);
        binding.actionButton.setOnClickListener(collectListener);
        RowClickDispatcher clickListener = new RowClickDispatcher(19, this, context);
        binding.moreButton.setOnClickListener(clickListener);
    }

    public final void startSpinner() {
        SongRowBinding binding = this.binding;
        binding.actionButton.setImageResource(R.drawable.ic_button_loading);
        // Created once and restarted on later calls; a repeat count of -1 runs it at 1000 ms per
        // pass until end() is called.
        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(binding.actionButton, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 359.0f);
            spinAnimator.setRepeatCount(-1);
            spinAnimator.setDuration(1000);
            AnimatorUtils.setLinearInterpolator(spinAnimator);
        }
        spinAnimator.start();
    }

    public final void updateCollectIcon() {
        SongRowBinding binding = this.binding;
        // Also forces the action button visible, unlike SongCardHolder's version.
        binding.actionButton.setVisibility(View.VISIBLE);
        boolean bIsCollect = card.isCollect();
        if (bIsCollect) {
            binding.actionButton.setImageResource(R.drawable.ic_collect_done);
        } else {
            binding.actionButton.setImageResource(R.drawable.ic_collect_undone);
        }
    }

    public final void bind(CardBean justYouRmp) {
        Context context = this.context;
        SongRowBinding binding = this.binding;
        card = justYouRmp;
        try {
            // This value goes to placeholder(): album and playlist get ic_album_small, artist is
            // switched to ic_artist, and anything else gets ic_song; the error image is fixed.
            int error = card.getMusicType() == YoutubeMusicBeanType.album || card.getMusicType() == YoutubeMusicBeanType.playlist ? R.drawable.ic_album_small : R.drawable.ic_song;
            if (card.getMusicType() == YoutubeMusicBeanType.artist) {
                error = R.drawable.ic_artist;
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(card.getThumbnailUrl()).timeout(30000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0F)))).placeholder(error))
                    .error(2131231806)).into(binding.cover);
        } catch (Exception ignore) {
        }

        // Hides the divider only on the adapter's last item: with 5 items, position 4 hides it. A
        // missing adapter or item list keeps the divider, and the cast assumes the adapter is a
        // BaseCardAdapter.
        if (getBindingAdapter() != null && ((BaseCardAdapter) getBindingAdapter()).items != null && getBindingAdapterPosition() == ((BaseCardAdapter) getBindingAdapter()).items.size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);

        }

        binding.title.setText(card.getTitle());

        // Overwrites the collect flag from MusicDataManager on each bind.
        if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
            card.setCollect(true);
        } else {
            card.setCollect(false);
        }

        // The downloaded marker uses getCompletedDownload regardless of music type.
        DownloadInfo downloaded = MusicDataManager.getInstance().getCompletedDownload(card);
        if (downloaded != null) {
            binding.downloadedIcon.setVisibility(View.VISIBLE);
        } else {
            binding.downloadedIcon.setVisibility(View.GONE);
        }

        // The highlight follows matching ids with the player's current bean; the colors are reset
        // otherwise, so recycled rows lose it.
        if (PlayerController.getInstance().currentBean != null && card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
            binding.playingIcon.setVisibility(View.VISIBLE);
            binding.title.setTextColor(context.getColor(R.color.colorPrimary));
            binding.subtitle.setTextColor(context.getColor(R.color.colorPrimary));

        } else {
            binding.playingIcon.setVisibility(View.GONE);
            binding.title.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.subtitle.setTextColor(context.getColor(R.color.textColorSubTitle));

        }

        // Albums and playlists hide both buttons and skip the download lookup entirely.
        if (card.getMusicType() == YoutubeMusicBeanType.playlist || card.getMusicType() == YoutubeMusicBeanType.album) {
            binding.actionButton.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.VISIBLE);
            // Here local_cache joins local_audio in showing the collect icon; all other types show
            // download state.
            if (card.getType() != CardBean.CardDataType.local_audio && card.getType() != CardBean.CardDataType.local_cache) {
                DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(card);
                if (download != null) {
                    // other states leave the icon unchanged
                    switch (download.status) {
                        case -1:
                            // Stops a spinner left from an earlier binding before a still icon
                            // replaces it.
                            if (spinAnimator != null) {
                                spinAnimator.end();
                            }
                            binding.actionButton.setImageResource(R.drawable.ic_button_download);
                            break;
                        case 0:
                        case 1:
                            // Statuses 0 and 1 show the spinning loading icon.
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
                    // No download record means the plain download icon.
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
        }
        // Cleared first, so an empty description can't leave a recycled row's old subtitle in
        // place.
        binding.subtitle.setText("");
        if (!CommonUtils.isEmptyString(card.getDescription())) {
            binding.subtitle.setText(card.getDescription());
        }
    }

    /**
     * When offline it only shows a toast. Otherwise it starts the task, spins the action button,
     * requests an ad with ActivityRunnable code 7 and logs one event keyed by the card id.
     */
    public static void startDownload(SongItemHolder songItemHolderRmp) {
        Context context = songItemHolderRmp.context;
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.showToastRes(R.string.no_network_connection);
            return;
        }
        DownloadActions.startDownloadTask(context, songItemHolderRmp.card);

        songItemHolderRmp.startSpinner();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(songItemHolderRmp, 7));

        EventLogger.logPairParamsEvent(songItemHolderRmp.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
