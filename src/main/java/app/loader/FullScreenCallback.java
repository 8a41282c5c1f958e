/*
 * Builds the playlist tab's rows off the main thread: every stored playlist becomes a PlaylistBean
 * that carries its song count. Each count comes from a separate query on the song table, so the
 * work grows with the number of playlists; the stored adapter is not read while loading.
 */
package app.loader;

import android.content.Context;

import app.adapter.PlaylistAdapter;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the user's playlists for the playlist tab's list (kind 0): the own (type 0) and imported (type 1) playlists,
 * newest first, each with its song count.
 */
public final class FullScreenCallback implements Callable {
    public final Context context;
    public final PlaylistAdapter adapter;
    public final int kind;

    public FullScreenCallback(Context context, PlaylistAdapter adapter, int kind) {
        this.context = context;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                MusicDataManager manager = MusicDataManager.getInstance();
                // Descending id order; rows are added to the result in this same order.
                List<PlaylistInfo> infos = manager.playlistInfoDao.queryBuilder().orderDesc(PlaylistInfoDao.Properties.Id).list();
                ArrayList<PlaylistBean> playlists = new ArrayList<>();
                for (PlaylistInfo info : infos) {
                    // Matches songs on the playlist's own row id, not its online playlistId; the
                    // long count is cast to int.
                    int count = (int) manager.mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(info.id)).count();
                    // Any type other than 1 becomes an own playlist, not only type 0.
                    PlaylistBean.PlaylistType type = info.type == 1 ? PlaylistBean.PlaylistType.IMPORT_PLAYLIST : PlaylistBean.PlaylistType.PLAYLIST;
                    playlists.add(new PlaylistBean(info.id, 0, info.playlistId, info.name, info.thumbnailUrl, type, count));
                }
                return playlists;
            }
        }
    }
}
