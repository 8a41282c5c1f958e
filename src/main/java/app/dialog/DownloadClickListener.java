/*
 * Runs the download action for a card in a playlist song menu, with typed fields instead of the
 * casts CardActionListener uses. A card that is already downloaded gets a confirmation dialog, and
 * its menu entry is unclickable while that dialog is open. With no network a toast is shown and
 * the sheet stays open, and a card whose download is already active only closes the sheet.
 * Otherwise a download task starts, an event is logged, the refresh callback is told and an ad is
 * requested.
 */
package app.dialog;

import adapter.RefreshCallback;
import adapter.ListenerDispatcher;
import adapter.ClickableResetListener;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.adapter.PlaylistSongAdapter;
import bindings.CardMenuBinding;
import callbacks.ActionCallback;
import callbacks.Callback;
import app.database.MusicDataManager;
import app.download.DownloadActions;
import network.NetworkUtils;
import app.util.ToastUtils;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import sheet.MenuSheetDialog;
import app.dispatch2.StringDecoder;

public final class DownloadClickListener implements View.OnClickListener {
    public final CardBean card;
    public final PlaylistSongAdapter playlist;
    public final Context context;
    public final MenuSheetDialog dialog;

    public final CardMenuBinding holder;
    public final Callback callback;
    public final ActionCallback listener;

    public DownloadClickListener(CardBean cardBean, CardMenuBinding cardMenuBinding, Context context, PlaylistSongAdapter homeCardAdapter2, Callback callback, MenuSheetDialog menuSheetDialog, RefreshCallback refreshCallback) {
        this.card = cardBean;
        this.holder = cardMenuBinding;
        this.context = context;
        this.playlist = homeCardAdapter2;
        this.callback = callback;
        this.dialog = menuSheetDialog;
        // The RefreshCallback is kept as an ActionCallback. onClick calls onChanged on it after
        // starting a download.
        this.listener = refreshCallback;
    }

    @Override
    public final void onClick(View view) {
        CardBean cardBean = this.card;
        boolean isDownloaded = cardBean.isDownloaded();
        MenuSheetDialog menuSheetDialog = this.dialog;
        Context context = this.context;
        if (isDownloaded) {
            // Disabled before the dialog opens, so repeated taps cannot stack dialogs; the dismiss
            // listener is attached to the returned dialog.
            holder.downloadItem.setClickable(false);
            Dialogs.createMessageDialog(context, context.getString(2132017711), new ListenerDispatcher(this, 12)).setOnDismissListener(new ClickableResetListener(this, 19));
        } else if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
            ToastUtils.showToastRes(2132017867);
            // Returns without dismissing, so the sheet stays visible for another attempt.
            return;
        } else {
            // A non-null result means a download for this card is already in progress, so no
            // duplicate task is started.
            if (MusicDataManager.getInstance().getActiveDownload(cardBean) != null) {
                menuSheetDialog.dismiss();
                return;
            }

            DownloadActions.startDownloadTask(context, cardBean);
            EventLogger.logPairParamsEvent(cardBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onChanged();
            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(this, 19));
        }
        // Reached by the already-downloaded path and the newly started path.
        menuSheetDialog.dismiss();
    }
}
