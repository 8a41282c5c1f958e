package app.player;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.milatec.music.songer.player.andline.bean.CardBean;

import logging.Logger;

/**
 * Follows the player: a track ready to play has the next one cached; a finished track moves the queue on (an ENDED
 * after the controller cleared its source is no finished track); a failed one first resolves its play address again,
 * then is skipped.
 */
public final class PlayerEventListener implements AnalyticsListener {
    public final PlayerController controller;

    public PlayerEventListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int state) {
        PlayerController controller = this.controller;
        if (state == 3) {
            controller.preparing = false;
            controller.failCount = 0;
            controller.notifyPlaybackChanged();
            controller.cacheNextTrack();
        } else if (state == 4 && controller.sourceSet) {
            controller.onTrackEnded();
        }
    }

    @Override
    public final void onPlayerError(EventTime eventTime, PlaybackException error) {
        PlayerController controller = this.controller;
        Logger.logThrowable(PlayerController.TAG, error);
        CardBean bean = controller.currentBean;
        if (bean == null) {
            return;
        }
        if (controller.failCount < 1) {
            controller.failCount++;
            bean.setPlayUrlGetTime(0L);
            controller.resetPlayerState();
            controller.resolvePlayUrl(bean);
        } else {
            controller.failCount = 0;
            if (controller.hasNext()) {
                controller.skipNext();
            } else {
                controller.pause();
            }
        }
    }
}
