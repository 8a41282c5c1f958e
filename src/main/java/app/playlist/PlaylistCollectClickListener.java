/*
 * Handles taps on the favorites entry of the playlist screen. It opens the favorites detail only
 * when at least one favorite is stored, and it logs an event carrying the favorite count.
 */
package app.playlist;

import android.view.View;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import app.util.ToastUtils;

public final class PlaylistCollectClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;

    public PlaylistCollectClickListener(PlaylistFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public final void onClick(View view) {
        // Loads every favorite row and takes the list size as the count, so the cost grows with
        // the number of favorites.
        int size = MusicDataManager.getInstance().myCollectInfoDao.queryBuilder().build().list().size();
        // With no favorites, a toast is shown and nothing opens or gets logged.
        if (size == 0) {
            ToastUtils.showToastRes(R.string.no_item);
            return;
        }
        PlaylistFragment playlistFragment = this.fragment;
        PlaylistFragment.openPlaylistDetail(playlistFragment, new PlaylistBean((Long) null, 0, "", playlistFragment.getString(R.string.my_favorites), (String) null, PlaylistBean.PlaylistType.COLLECT, 0));
        // The count is sent as a decimal string, so three favorites log "3".
        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(size));
    }
}
