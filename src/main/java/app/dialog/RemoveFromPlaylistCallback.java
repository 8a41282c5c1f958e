package app.dialog;

import app.adapter.PlaylistSongAdapter;
import callbacks.Callback;
import app.database.MusicDataManager;
import app.database.MySongList;
import app.database.PlaylistInfo;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

import java.util.ArrayList;

/**
 * {@link Callback} that removes a song from a playlist. The owning
 * {@link CardActionListener} carries the {@code card} (song being removed),
 * {@code holder} (the playlist being edited), {@code callback} (the
 * {@link PlaylistSongAdapter} showing that playlist) and {@code dialog}.
 *
 * <p>Deletes the playlist row of the song if there is one, drops the card from
 * the adapter and updates the playlist's thumbnail: blank when the playlist is
 * empty, otherwise the thumbnail of its last song. The adapter is refreshed
 * afterwards.
 */
public final class RemoveFromPlaylistCallback implements Callback {

    /** Owns the card, playlist holder, adapter, and dialog this listener acts on. */
    public final CardActionListener presenter;

    /** @param presenter owning object (carries card, holder, callback, dialog) */
    public RemoveFromPlaylistCallback(CardActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStart() {
        MySongList mySongList = MusicDataManager.getInstance().mySongListDao
                .queryBuilder()
                .where(MySongListDao.Properties.PlaylistId
                        .eq(((PlaylistBean) presenter.holder).getId()))
                .where(MySongListDao.Properties.PId.eq(presenter.card.getId()))
                .unique();

        if (mySongList != null) {
            MusicDataManager.getInstance().mySongListDao.delete(mySongList);
            MusicDataManager.getInstance().removeFavoriteIfUnused(presenter.card);
        }
        ((PlaylistSongAdapter) presenter.callback).items.remove(presenter.card);
        PlaylistInfo playlistInfo = MusicDataManager.getInstance().playlistInfoDao.queryBuilder()
                .where(PlaylistInfoDao.Properties.Id.eq(((PlaylistBean) presenter.holder).getId())).unique();
        if (((PlaylistSongAdapter) presenter.callback).items.size() == 0) {
            playlistInfo.thumbnailUrl = "";
            MusicDataManager.getInstance().savePlaylist(playlistInfo);
        } else {
            ArrayList items = ((PlaylistSongAdapter) presenter.callback).items;
            playlistInfo.thumbnailUrl = ((CardBean) items.get(items.size() - 1)).getThumbnailUrl();
            MusicDataManager.getInstance().savePlaylist(playlistInfo);
        }
        ((PlaylistSongAdapter) presenter.callback).refresh();
    }

    @Override
    public final void onStop() {
        presenter.dialog.dismiss();
    }
}
