/*
 * Listens to the player's queue list. Selecting a row plays that card at its index, refreshes the
 * queue, records the click in MusicDataManager and logs it. An ad is then requested even when no
 * row was chosen. When the list loads, the song count is written into the sheet and the empty
 * message is hidden.
 */
package app.player.ui;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.ArrayList;

import ads.NativeAdManager;

import ads.core.ActivityRunnable;

import analytics.EventLogger;

import app.adapter.IndexListener;

import databinding.SheetBinding;

import app.database.MusicDataManager;

import app.dispatch2.StringDecoder;

import app.player.PlayerController;

import callbacks.ListListener;

public final class CardRemoveListener implements IndexListener, ListListener {
    public final PlayerFragment owner;

    public CardRemoveListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexSelected(int position) {
        // Without an adapter, or at position -1, only the ad request runs.
        if (owner.queueAdapter != null) {
            if (position != -1) {
                PlayerController playerController = PlayerController.getInstance();
                Object item = owner.queueAdapter.getItem(position);
                playerController.playAtIndex((CardBean) item, position);

                owner.queueAdapter.refresh();
                MusicDataManager dataManager = MusicDataManager.getInstance();
                // The click is recorded with the item read again at the same position after
                // refresh(). It therefore matches the played card only while refresh() keeps the
                // item order.
                Object bean = owner.queueAdapter.getItem(position);
                dataManager.recordMusicClick((CardBean) bean);
                EventLogger.logItemEvent(PlayerController.getInstance().currentBean.getId(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new ActivityRunnable(this, 21));

    }

    @Override
    public final void onListLoaded(ArrayList updatedList) {
        int tab;

        // An empty list leaves the count, the header and the empty message untouched.
        if (updatedList.size() > 0) {
            Object bindingObj = owner.binding.sheetBinding;
            SheetBinding b = (SheetBinding) bindingObj;
            // The song_view_text format receives the count as a string; a list of 12 items passes
            // "12".
            String countText = String.format(owner.getString(R.string.song_view_text), String.valueOf(updatedList.size()));
            b.songCountText.setText(countText);
            tab = owner.tab;
            // The header is shown (0 is View.VISIBLE) only on tab 2. The empty text is hidden (8
            // is View.GONE) on every tab.
            if (tab == 2) {
                b = owner.binding.sheetBinding;
                b.headerView.setVisibility(0);
            }

            b = owner.binding.sheetBinding;
            b.emptyText.setVisibility(8);
        }

    }
}
