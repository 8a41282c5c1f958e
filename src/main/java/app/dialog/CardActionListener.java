/*
 * Handles taps on a card's bottom-sheet menu entries, choosing one behaviour by the mode value
 * fixed at construction. Modes 0 and 2 run the same download flow. A card that is already
 * downloaded gets a confirmation dialog, and its download entry is disabled while that dialog is
 * open. An offline device gets a toast, and a card with an active download just closes the sheet.
 * Otherwise a download task starts, the change is logged and reported, and an ad is requested.
 * Modes 1, 3 and any other value open a confirmation dialog whose callback reads this listener's
 * fields when the user answers.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import adapter.ListenerDispatcher;
import adapter.ClickableResetListener;

import app.adapter.BaseCardAdapter;
import app.adapter.PlaylistSongAdapter;

import ads.ActionHandler;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;

import bindings.CardMenuBinding;
import app.download.DownloadActions;
import network.NetworkUtils;
import app.util.ToastUtils;
import app.database.MusicDataManager;
import callbacks.ActionCallback;
import callbacks.Callback;
import analytics.EventLogger;
import sheet.MenuSheetDialog;
import app.dispatch2.StringDecoder;

public final class CardActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The playlist constructor always sets 3, and the other two
     * constructors take the value from the caller.
     */
    public final int mode;
    public final Context context;
    public final CardBean card;
    /**
     * Typed as Object because its meaning depends on the mode. The download branches cast it to
     * CardMenuBinding, RemoveCardCallback casts it to PlaylistSongAdapter, and the playlist
     * constructor stores a PlaylistBean here.
     */
    public final Object holder;
    /**
     * Also typed by mode. The download branches cast it to ActionCallback and RemoveCardCallback
     * casts it to Callback; the playlist constructor stores its adapter here.
     */
    public final Object callback;
    public final MenuSheetDialog dialog;

    public CardActionListener(Context context, CardBean cardBean, BaseCardAdapter baseCardAdapter, Callback callback, MenuSheetDialog menuSheetDialog, int i) {
        this.mode = i;
        this.context = context;
        this.card = cardBean;
        this.holder = baseCardAdapter;
        this.callback = callback;
        this.dialog = menuSheetDialog;
    }

    public CardActionListener(CardBean cardBean, Object obj, Context context, ActionCallback actionCallback, MenuSheetDialog menuSheetDialog, int i) {
        this.mode = i;
        this.card = cardBean;
        this.holder = obj;
        this.context = context;
        this.callback = actionCallback;
        this.dialog = menuSheetDialog;
    }

    /**
     * Fixes the mode at 3, so every click goes to the remove-from-playlist confirmation.
     */
    public CardActionListener(MenuSheetDialog menuSheetDialog, Context context, PlaylistBean playlistBean, CardBean cardBean, PlaylistSongAdapter homeCardAdapter2) {
        this.mode = 3;
        this.dialog = menuSheetDialog;
        this.context = context;
        this.holder = playlistBean;
        this.card = cardBean;
        this.callback = homeCardAdapter2;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        Context context = this.context;
        CardBean card = this.card;
        Object holder = this.holder;
        Object callback = this.callback;
        MenuSheetDialog dialog = this.dialog;

        switch (i) {
            case 0:
                if (card.isDownloaded()) {
                    ((CardMenuBinding) holder).downloadItem.setClickable(false);
                    // The download entry is disabled before the dialog opens, so repeated taps
                    // cannot stack dialogs. The ClickableResetListener is attached to the returned
                    // dialog, so it runs however the dialog closes.
                    Dialogs.createMessageDialog(context, context.getString(2132017711), new ListenerDispatcher(this, 11)).setOnDismissListener(new ClickableResetListener(this, 16));
                } else if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                    ToastUtils.showToastRes(2132017867);
                    // Returns without dismissing, so the sheet stays open and the user can tap
                    // again after reconnecting.
                    return;
                } else {
                    // A non-null active download for this card means a task is already running, so
                    // no second task is started and the sheet just closes.
                    if (MusicDataManager.getInstance().getActiveDownload(card) != null) {
                        dialog.dismiss();
                        return;
                    }

                    // The order is: start the task, log the card id, let the callback refresh,
                    // then request an ad with an ActivityRunnable tagged 17 (20 in mode 2).
                    DownloadActions.startDownloadTask(context, card);
                    EventLogger.logPairParamsEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((ActionCallback) callback).onChanged();
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(this, 17));
                }
                // Reached by the already-downloaded path and the new-download path; the offline
                // and active-download paths have already returned.
                dialog.dismiss();
                break;
            case 1:
                // Only opens the confirmation. RemoveCardCallback closes the sheet on both confirm
                // and cancel.
                Dialogs.createMessageDialog(context, context.getString(2132017904), new RemoveCardCallback(this));
                break;
            case 2:
                if (card.isDownloaded()) {
                    ((CardMenuBinding) holder).downloadItem.setClickable(false);
                    Dialogs.createMessageDialog(context, context.getString(2132017711), new ActionHandler(this, 16)).setOnDismissListener(new ClickableResetListener(this, 20));
                } else if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                    ToastUtils.showToastRes(2132017867);
                    return;
                } else {
                    if (MusicDataManager.getInstance().getActiveDownload(card) != null) {
                        dialog.dismiss();
                        return;
                    }

                    DownloadActions.startDownloadTask(context, card);
                    EventLogger.logPairParamsEvent(card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((ActionCallback) callback).onChanged();
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(this, 20));
                }
                dialog.dismiss();
                break;
            case 3:
                // Here the sheet closes before the dialog appears, unlike mode 1 and the default
                // case, which leave closing to their callbacks.
                dialog.dismiss();
                Dialogs.createMessageDialog(context, context.getString(2132017904), new RemoveFromPlaylistCallback(this));
                break;
            default:
                // Any mode other than 0 to 3 lands here.
                Dialogs.createMessageDialog(context, context.getString(2132017904), new FavoriteActionCallback(this));
                break;
        }
    }
}
