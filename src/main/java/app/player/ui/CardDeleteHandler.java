/*
 * Acts for the player fragment both as the related-songs list listener and as a callback that
 * deletes the current card's download. Selecting a row passes that card to playNext, sets the
 * sheet state, refreshes the list and logs the new current bean. An ad is then requested whether
 * or not a row was chosen.
 */
package app.player.ui;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import ads.NativeAdManager;

import ads.core.ActivityRunnable;

import analytics.EventLogger;

import app.adapter.IndexListener;

import app.dispatch2.StringDecoder;

import app.download.DownloadActions;

import app.player.PlayerController;

import app.util.ToastUtils;

import callbacks.Callback;

public final class CardDeleteHandler implements Callback, IndexListener {
    public final PlayerFragment owner;

    public CardDeleteHandler(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexSelected(int position) {
        if (owner.relatedAdapter != null) {
            // Position -1 means no row, so nothing is played, but the ad request below still runs.
            if (position != -1) {
                PlayerController playerController = PlayerController.getInstance();
                Object item = owner.relatedAdapter.getItem(position);
                playerController.playNext((CardBean) item);
                owner.sheet.setState(4);
                owner.relatedAdapter.refresh();
                // Reads PlayerController's current bean after playNext, so the logged id reflects
                // that call.
                EventLogger.logItemEvent(PlayerController.getInstance().currentBean.getId(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new ActivityRunnable(this, 22));

    }

    @Override
    public final void onStart() {
        CardBean selectedCard = owner.card;
        // Does nothing when the fragment has no card. Otherwise the download is deleted before the
        // fragment refreshes its download state and a toast confirms.
        if (selectedCard != null) {
            DownloadActions.deleteDownload(selectedCard);
            owner.updateDownloadState();
            ToastUtils.showToastRes(R.string.delete_sheet_text);
        }
    }

    @Override
    public final void onStop() {
    }
}
