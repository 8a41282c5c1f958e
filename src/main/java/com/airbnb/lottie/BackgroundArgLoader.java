/*
 * When called, performs one blocking load chosen by kind and casts first and second to what that
 * kind expects. Kinds 6, 7 and 9 return lists, and the default branch returns a query Cursor.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.provider.MediaStore;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import app.database.MusicDataManager;
import app.database.MyCollectPlaylistSongInfo;
import app.dispatch2.StringDecoder;
import app.media.AudioLibrary;
import app.pipe.PlaylistPipe;
import app.pipe.SearchPipe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's loaders with two inputs, run on the io scheduler: the songs on the device (6), a collected playlist's
 * songs stored (7), a search (8), the songs of a listed playlist (9), a local song's media row (12).
 */
public final class BackgroundArgLoader implements Callable {
    public final int kind;
    /**
     * A Context for 6 and for the default branch, a list of CardBean for 7; unused by 8 and 9.
     */
    public final Object first;
    /**
     * A PlaylistBean for 6, a playlist id Long for 7, a String for the pipe of 8 and 9, and a
     * CardBean otherwise.
     */
    public final Object second;

    public BackgroundArgLoader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 6: {
                // The song count is written onto the PlaylistBean before the list is returned.
                List songs = AudioLibrary.queryLocalAudio((Context) this.first, null);
                ((PlaylistBean) this.second).setCount(songs.size());
                return songs;
            }
            case 7: {
                Long playlistId = (Long) this.second;
                ArrayList infos = new ArrayList();
                for (Object item : (List) this.first) {
                    CardBean card = (CardBean) item;
                    // Each card becomes one row tied to playlistId, with a null first argument
                    // plus the card's duration, id, title, description, thumbnail and play URI.
                    infos.add(new MyCollectPlaylistSongInfo(null, playlistId, card.getDurationTime(), card.getId(), card.getTitle(),
                            card.getDescription(), card.getThumbnailUrl(), card.getPlayUri()));
                }
                // An empty list skips the batch save but is still returned.
                if (infos.size() > 0) {
                    MusicDataManager.getInstance().myCollectPlaylistSongInfoDao.saveInTx(infos);
                }
                return infos;
            }
            case 8:
                return new SearchPipe((String) this.second, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).getItems();
            case 9: {
                List items = new PlaylistPipe((String) this.second, false).getItems();
                for (Object item : items) {
                    CardBean card = (CardBean) item;
                    // Cards with a completed download record are flagged; the rest keep the flag
                    // the pipe gave them.
                    if (MusicDataManager.getInstance().getCompletedDownload(card) != null) {
                        card.setDownloaded(true);
                    }
                }
                return items;
            }
            default: {
                CardBean card = (CardBean) this.second;
                // Any kind other than 6 to 9 lands here. It queries external audio by _ID with all
                // columns, and the returned Cursor, which may be null, is the caller's to close.
                return ((Context) this.first).getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                        MediaStore.Audio.Media._ID + "=?", new String[]{card.getId()}, null);
            }
        }
    }
}
