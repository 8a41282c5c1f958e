package app.loader;

import app.background.TaskCallable;
import app.database.MusicDataManager;
import app.database.MySongList;

import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import media.extraction.ExtractionTask;

/**
 * The songs of a playlist, loaded off the main thread: 0 a stored playlist's songs by its id (own and imported
 * playlists), 1 the next page of an online source, or its first page again when {@code refresh} is set.
 */
public final class AdTracker implements Callable {
    public final int kind;
    public final Object source;
    public final boolean refresh;

    public AdTracker(int kind, Object source, boolean refresh) {
        this.kind = kind;
        this.source = source;
        this.refresh = refresh;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                // Newest first; songs with a finished download are marked so.
                MusicDataManager manager = MusicDataManager.getInstance();
                List<MySongList> songs = manager.getPlaylistSongsDesc((Long) this.source);
                ArrayList<CardBean> cards = new ArrayList<>();
                if (songs != null) {
                    for (MySongList song : songs) {
                        CardBean cardBean = new CardBean(song.pId, song.title, song.description, song.publishTimestamp, song.thumbnailUrl, song.playUri, false);
                        if (song.duration != null) {
                            cardBean.setDurationTime(song.duration);
                        }
                        if (manager.getCompletedDownload(cardBean) != null) {
                            cardBean.setDownloaded(true);
                        }
                        cards.add(cardBean);
                    }
                }
                return cards;
            }
            default: {
                ExtractionTask task = (ExtractionTask) this.source;
                if (this.refresh) {
                    // a new extractor starts again from the first page
                    task.extractor = null;
                }
                return new TaskCallable(task, 8).call();
            }
        }
    }
}
