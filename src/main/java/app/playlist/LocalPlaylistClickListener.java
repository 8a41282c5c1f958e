/*
 * Handles a tap on the local-music entry of the playlist screen. It first opens the detail page
 * for a LOCAL-type playlist bean built on the spot. It then logs an analytics event that pairs two
 * counts: the number of local audio files, counted only when the fragment's context holds the
 * checked permission, and the number of download records whose status is 2.
 */
package app.playlist;

import android.os.Build;
import android.view.View;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import analytics.EventLogger;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import logging.Logger;
import app.media.AudioLibrary;
import dialog.DialogBuilder;

public final class LocalPlaylistClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;

    public LocalPlaylistClickListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistFragment fragment = this.fragment;

        // A new bean is built on each tap, with its label read from a string resource; only this
        // bean is handed to the detail page.
        PlaylistBean item = new PlaylistBean(null, 0, "", fragment.getString(2132017707), null, PlaylistBean.PlaylistType.LOCAL, 0);
        PlaylistFragment.openPlaylistDetail(fragment, item);

        // Counting runs after navigation, and any exception in it is only logged, so a failing
        // permission check or query cannot undo the navigation already done.
        try {
            int localCount = 0;
            // The permission to check differs from API 33 on.
            String permission;
            if (Build.VERSION.SDK_INT >= 33) {
                permission = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            } else {
                permission = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
            // Without the permission, localCount stays 0, so the event is still logged with a
            // value for it.
            if (DialogBuilder.hasPermission(fragment.getContext(), permission)) {
                localCount = AudioLibrary.queryLocalAudio(fragment.getContext(), null).size();
            }
            int downloadCount = MusicDataManager.getInstance().downloadInfoDao.queryBuilder().where(
                    DownloadInfoDao.Properties.Status.eq(2)).list().size();

            EventLogger.logIntPairEvent(localCount, downloadCount);
        } catch (Exception e) {
            Logger.logError("", e);
        }
    }
}
