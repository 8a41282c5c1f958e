/*
 * Merges a loaded radio playlist into the controller's queue. It stores the playlist on the
 * controller, appends each song whose id is not already queued, and gives it an order one past the
 * queue size. When asked, it starts playback from the first queued song, and then it saves the
 * queue state.
 */
package app.player;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicRadioPlaylistBean;

import java.util.List;

import callbacks.ResultCallback;
import logging.Logger;

/**
 * Receives the radio playlist loaded for a card and appends its songs to the play queue. With {@code keep} set the
 * radio was just started, so an empty queue begins playing the first song.
 */
public final class RadioPlaylistCallback implements ResultCallback {
    public final int kind;
    public final PlayerController controller;
    public final boolean keep;
    public final CardBean item;

    public RadioPlaylistCallback(PlayerController controller, boolean keep, CardBean item, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.keep = keep;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object data) {
        PlayerController controller = this.controller;
        YoutubeMusicRadioPlaylistBean playlist = (YoutubeMusicRadioPlaylistBean) data;
        // A null result changes nothing, not even the stored radio playlist.
        if (playlist == null) {
            return;
        }
        controller.radioPlaylist = playlist;
        List<CardBean> cards = playlist.getCardBeanList();
        // The playlist stays stored even when it has no songs.
        if (cards == null || cards.isEmpty()) {
            return;
        }
        // Read before anything is appended, so it tells whether the queue was empty before this
        // load.
        boolean wasEmpty = controller.queue.isEmpty();
        for (CardBean card : cards) {
            boolean queued = false;
            // A linear scan by id, so a song that appears twice in the loaded list is added only
            // once, because its first copy is already in the queue.
            for (Object o : controller.queue) {
                if (((CardBean) o).getId().equals(card.getId())) {
                    queued = true;
                    break;
                }
            }
            if (!queued) {
                // Orders count from 1. For example, a queue of 3 songs gives the new songs orders
                // 4, 5 and so on, and QueueComparator sorts them in this order.
                card.setOrder(controller.queue.size() + 1);
                controller.queue.add(card);
            }
        }
        // Starts playback only when the queue was empty before and gained a song; a queue that
        // already had songs keeps its current track.
        if (keep && wasEmpty && !controller.queue.isEmpty()) {
            controller.index = 0;
            controller.currentBean = (CardBean) controller.queue.get(0);
            // startBean is the card the radio was started from, not the first queued song.
            controller.startBean = item;
            controller.playlistMode = true;
            controller.playCurrent();
        }
        // Saved on every successful load, including when playback was not started.
        controller.saveQueueState();
    }

    @Override
    public final void onError(Throwable t) {
        // A failed load is only logged; the queue and the stored playlist stay as they were.
        Logger.logThrowable(PlayerController.TAG, t);
    }
}
