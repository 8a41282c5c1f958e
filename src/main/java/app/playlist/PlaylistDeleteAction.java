/*
 * Callback that, when started, deletes the fragment's playlist and its linked records from the
 * music database and then goes back. It re-reads the playlist by id, then removes the playlist row
 * and its songs. It also removes the matching main-playlist entry, notifying playlist listeners
 * only in that case, and the matching recent-playlist entry. Any exception during these deletes is
 * logged and swallowed. The back navigation runs whether or not the playlist was found.
 */
package app.playlist;

import com.milatec.music.songer.player.andline.db.genarate.MainPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentPlaylistInfoDao;

import app.database.MainPlaylistInfo;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;
import app.database.RecentPlaylistInfo;
import callbacks.Callback;
import callbacks.ChangeListener;
import logging.Logger;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dispatch2.StringDecoder;

public final class PlaylistDeleteAction implements Callback {
    public final PlaylistPageFragment fragment;

    public PlaylistDeleteAction(PlaylistPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        QueryBuilder<PlaylistInfo> builder = MusicDataManager.getInstance().playlistInfoDao.queryBuilder();
        Property property = PlaylistInfoDao.Properties.Id;
        PlaylistPageFragment fragment = this.fragment;
        // Looks up the stored row by the bean's id; unique() returns null when no row matches, and
        // then nothing is deleted.
        PlaylistInfo playlist = builder.where(property.eq(fragment.playlist.getId())).build().unique();
        if (playlist != null) {
            MusicDataManager instance = MusicDataManager.getInstance();
            AbstractDao mainPlaylistInfoDao = instance.mainPlaylistInfoDao;
            try {
                instance.playlistInfoDao.delete(playlist);
                instance.deletePlaylistSongs(playlist.id);
                // The main-playlist entry must match both the local row id and the server playlist
                // id to be removed.
                MainPlaylistInfo unique = (MainPlaylistInfo) mainPlaylistInfoDao.queryBuilder()
                        .where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlist.id),
                                MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlist.playlistId)).unique();
                if (unique != null) {
                    mainPlaylistInfoDao.delete(unique);
                    // Listeners are notified only when a main-playlist entry was actually deleted.
                    for (ChangeListener listener : (ArrayList<ChangeListener>) instance.playlistListeners) {
                        listener.onChanged();
                    }
                }
                int type = playlist.type;
                AbstractDao recentPlaylistInfoDao = instance.recentPlaylistInfoDao;
                RecentPlaylistInfo unique2;
                // Type 2 rows are found in the recent table by local row id, and every other type
                // by server playlist id; for example, a type 1 row is matched through playlistId.
                if (type == 2) {
                    unique2 = (RecentPlaylistInfo) recentPlaylistInfoDao.queryBuilder()
                            .where(RecentPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlist.id)).unique();
                } else {
                    unique2 = (RecentPlaylistInfo) recentPlaylistInfoDao.queryBuilder()
                            .where(RecentPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlist.playlistId)).unique();
                }
                if (unique2 != null) {
                    recentPlaylistInfoDao.delete(unique2);
                }
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
        // Runs even when the lookup found nothing or a delete threw, so the page always closes.
        fragment.getMainActivity().onBackPressed();
    }

    @Override
    public final void onStop() {
    }
}
