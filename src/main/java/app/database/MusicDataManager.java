/*
 * Keeps one shared greenDAO session over the music database and wraps its DAOs with methods that
 * record downloads, play clicks, favorites, collected songs and user playlists. Most writes also
 * update a summary row in the main playlist table, which holds a count, name, thumbnail and update
 * time, and those rows are written through saveMainPlaylist. After a change, callbacks in
 * changeListeners (song-level changes) or playlistListeners (playlist-level changes) are called in
 * the order they were added. Almost every method catches any exception, logs it and returns null
 * or nothing, so callers see a failure only as a missing result. Callers reach the single instance
 * through getInstance, which builds it from the application context on first use.
 */
package app.database;

import android.content.Context;
import android.os.Build;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.db.genarate.CacheFileInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.FaveriteMusicInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.LocalAudioInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MainPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MusicClickInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectPlaylistSongInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.SearchInfoDao;

import adapter.RefreshTask;
import app.db.MusicDaoMaster;
import app.db.MusicDaoSession;
import app.dispatch2.StringDecoder;
import app.loader.ListFillCallback;
import app.util.StringUtils;
import callbacks.ActionCallback;
import callbacks.ChangeListener;
import dialog.DialogBuilder;
import listener.ItemStateListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public final class MusicDataManager {
    /**
     * Created lazily by getInstance; it is read without a lock on the fast path and assigned only
     * while holding the class lock.
     */
    public static MusicDataManager instance;
    public final Context appContext;
    /**
     * Opened on a writable database; every DAO field below is taken from one session of it.
     */
    public MusicDaoMaster daoMaster;
    public final SearchInfoDao searchInfoDao;
    public final PlaylistInfoDao playlistInfoDao;
    public final MyCollectInfoDao myCollectInfoDao;
    public final MySongListDao mySongListDao;
    public final MyCollectPlaylistInfoDao myCollectPlaylistInfoDao;
    public final MyCollectPlaylistSongInfoDao myCollectPlaylistSongInfoDao;
    public final LocalAudioInfoDao localAudioInfoDao;
    public final DownloadInfoDao downloadInfoDao;
    public final CacheFileInfoDao cacheFileInfoDao;
    public final FaveriteMusicInfoDao favoriteMusicInfoDao;
    public final MusicClickInfoDao musicClickInfoDao;
    public final MainPlaylistInfoDao mainPlaylistInfoDao;
    public final RecentMusicInfoDao recentMusicInfoDao;
    public final RecentPlaylistInfoDao recentPlaylistInfoDao;
    /**
     * Holds ActionCallback objects added by addListener and removed by removeListener; they are
     * notified after download, favorite and click-driven changes.
     */
    public final ArrayList changeListeners;
    /**
     * Entries are cast to ItemStateListener when notified, so anything placed here must implement
     * that type; notified after summary-row or playlist-song changes.
     */
    public final ArrayList playlistListeners;
    public final ArrayList extraListeners;

    /**
     * Opens the database through MusicDbHelper under a decoded name, then takes each DAO from a
     * single new session, so all methods share that session's entity cache.
     */
    public MusicDataManager(final Context context) {
        final String database = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.appContext = context;
        if (this.daoMaster == null) {
            synchronized (MusicDataManager.class) {
                if (this.daoMaster == null) {
                    this.daoMaster = new MusicDaoMaster(new MusicDbHelper(context, database).getWritableDatabase());
                }
            }
        }
        final MusicDaoSession session = this.daoMaster.newSession();
        this.searchInfoDao = session.searchInfoDao;
        this.playlistInfoDao = session.playlistInfoDao;
        this.myCollectInfoDao = session.myCollectInfoDao;
        this.mySongListDao = session.mySongListDao;
        this.myCollectPlaylistInfoDao = session.myCollectPlaylistInfoDao;
        this.myCollectPlaylistSongInfoDao = session.myCollectPlaylistSongInfoDao;
        this.localAudioInfoDao = session.localAudioInfoDao;
        this.downloadInfoDao = session.downloadInfoDao;
        this.cacheFileInfoDao = session.cacheFileInfoDao;
        this.favoriteMusicInfoDao = session.faveriteMusicInfoDao;
        this.musicClickInfoDao = session.musicClickInfoDao;
        this.mainPlaylistInfoDao = session.mainPlaylistInfoDao;
        this.recentMusicInfoDao = session.recentMusicInfoDao;
        this.recentPlaylistInfoDao = session.recentPlaylistInfoDao;
        this.changeListeners = new ArrayList();
        this.playlistListeners = new ArrayList();
        this.extraListeners = new ArrayList();
    }

    /**
     * Checks the field, then checks it again inside the class lock before building, so concurrent
     * first calls construct at most one instance; later calls return the stored one without
     * locking.
     */
    public static MusicDataManager getInstance() {
        if (MusicDataManager.instance == null) {
            synchronized (MusicDataManager.class) {
                if (MusicDataManager.instance == null) {
                    MusicDataManager.instance = new MusicDataManager(MusicApplication.getContext());
                }
            }
        }
        return MusicDataManager.instance;
    }

    /**
     * Null and unregistered objects are ignored; remove(Object) uses equals and drops only the
     * first equal entry.
     */
    public final void removeListener(final RefreshTask obj) {
        if (obj != null) {
            final ArrayList changeListeners = this.changeListeners;
            if (changeListeners.contains(obj)) {
                changeListeners.remove(obj);
            }
        }
    }

    /**
     * Writes a changed download row and notifies changeListeners only when its stored status
     * differs from the new one, e.g. stored 1 and new 2 calls onAction on each listener, while
     * stored 2 and new 2 calls none.
     */
    public final void updateDownload(final DownloadInfo downloadInfo) {
        final DownloadInfoDao downloadInfoDao = this.downloadInfoDao;
        try {
            // Detaching evicts the entity from the session cache, so the query below loads the
            // stored row as a separate object instead of returning this same instance, whose
            // status would always match.
            downloadInfoDao.detach(downloadInfo);
            // Must run before update: afterwards the stored status equals the new one and no
            // change could be seen. If no row has this id, previous is null and no one is
            // notified.
            final DownloadInfo previous = downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Id.eq(downloadInfo.id)).build().unique();
            downloadInfoDao.update(downloadInfo);
            boolean b;
            if (previous != null && previous.status != downloadInfo.status) {
                b = true;
            } else {
                b = false;
            }
            if (b) {
                final Iterator<ActionCallback> iterator = (Iterator<ActionCallback>) this.changeListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onAction();
                }
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Counts clicks on a card by its id and adds it to favorites once the count reaches 3.
     */
    public final void recordMusicClick(final CardBean cardBean) {
        final MusicClickInfoDao musicClickInfoDao = this.musicClickInfoDao;
        if (cardBean == null) {
            return;
        }
        try {
            // unique() returns null when no row has this PId and throws when several do; a throw
            // lands in the catch and nothing is counted.
            MusicClickInfo musicClickInfo = musicClickInfoDao.queryBuilder().where(MusicClickInfoDao.Properties.PId.eq(cardBean.getId())).unique();
            if (musicClickInfo != null) {
                // A click only counts when more than a minute has passed since the recorded time
                if (System.currentTimeMillis() - musicClickInfo.clickTime > 60000L) {
                    // clickTime is not rewritten here, so the gap is measured from the time the
                    // row was inserted: inserted at T, a click at T+30s adds nothing, and any
                    // click after T+60s adds one.
                    ++musicClickInfo.count;
                    musicClickInfoDao.update(musicClickInfo);
                }
            }
            else {
                // A new row starts at count 1, so a first click alone never reaches the threshold
                // below.
                musicClickInfo = new MusicClickInfo(null, cardBean.getId(), System.currentTimeMillis(), 1);
                musicClickInfoDao.insert(musicClickInfo);
            }
            // This is checked on every call, including calls that did not increment. Once the
            // count is 3 or more, each click saves the favorite again, and saveFavorite replaces
            // the old row rather than adding another.
            if (musicClickInfo.count >= 3) {
                this.saveFavorite(cardBean);
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Looks up the summary row with type 0. If it exists, adds one to its count and refreshes its
     * time; otherwise it creates the row with the number of downloads whose status is 2.
     */
    public final void refreshDownloadingPlaylist() {
        try {
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) this.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(0)).unique();
            if (mainPlaylistInfo != null) {
                mainPlaylistInfo.updateTime = System.currentTimeMillis();
                ++mainPlaylistInfo.count;
                this.saveMainPlaylist(mainPlaylistInfo);
            }
            else {
                // The count is held in a one-element array shared with ListFillCallback, and
                // array[0] is read again when the new row is built below.
                final int[] array = new int[1];
                array[0] = this.downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.eq(2)).list().size();
                final Context context = MusicApplication.getContext();
                final DialogBuilder dialogBuilder = new DialogBuilder(context);
                String s;
                // Chooses between two decoded messages depending on whether the device runs API
                // level 33 or higher.
                if (Build.VERSION.SDK_INT >= 33) {
                    s = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else {
                    s = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                dialogBuilder.setMessage(s);
                dialogBuilder.setPositiveListener(new ListFillCallback(this, array));
                // The new row has a null key, so save inserts it with local id 0, an empty server
                // id, a title and icon from app resources, type 0, and the count queried above.
                this.saveMainPlaylist(new MainPlaylistInfo(null, 0L, "", MusicApplication.getContext().getString(2132017707), String.valueOf(2131755189), 0, array[0], System.currentTimeMillis()));
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Changes the type 0 count by exactly one per call without looking at the download table,
     * unlike the insert path of refreshDownloadingPlaylist, which counts rows; does nothing if the
     * row is missing.
     */
    public final void decrementDownloadCount() {
        try {
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) this.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(0)).unique();
            if (mainPlaylistInfo != null) {
                --mainPlaylistInfo.count;
                this.saveMainPlaylist(mainPlaylistInfo);
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Deletes the collected playlist first, then its summary row, which must match on both local
     * id and server id; playlistListeners fire only when that row existed.
     */
    public final void deleteMyCollectPlaylist(final MyCollectPlaylistInfo myCollectPlaylistInfo) {
        final MainPlaylistInfoDao mainPlaylistInfoDao = this.mainPlaylistInfoDao;
        try {
            this.myCollectPlaylistInfoDao.delete(myCollectPlaylistInfo);
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(myCollectPlaylistInfo.id), MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(myCollectPlaylistInfo.pId)).unique();
            if (mainPlaylistInfo != null) {
                mainPlaylistInfoDao.delete(mainPlaylistInfo);
                final Iterator<ChangeListener> iterator = (Iterator<ChangeListener>) this.playlistListeners.iterator();
                while (iterator.hasNext()) {
                    ((ItemStateListener) iterator.next()).onStateChanged();
                }
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Deletes this card's favorite only when no status-2 download, collected entry or playlist
     * song still uses its id. changeListeners fire even when nothing was deleted, and null entries
     * are skipped.
     */
    public final void removeFavoriteIfUnused(final CardBean cardBean) {
        final FaveriteMusicInfoDao favoriteMusicInfoDao = this.favoriteMusicInfoDao;
        if (cardBean == null) {
            return;
        }
        try {
            final FaveriteMusicInfo favoriteMusicInfo = (FaveriteMusicInfo) favoriteMusicInfoDao.queryBuilder().where(FaveriteMusicInfoDao.Properties.PId.eq(cardBean.getId())).unique();
            if (favoriteMusicInfo != null) {
                // Each helper returns null on its own errors, so a failed lookup counts as "no
                // reference" and allows the favorite to be deleted.
                final DownloadInfo downloadInfo = this.getCompletedDownload(cardBean);
                final MyCollectInfo myCollectInfo = this.getMyCollectByPId(cardBean);
                final MySongList mySongList = this.getMySongByPId(cardBean);
                if (downloadInfo == null && myCollectInfo == null && mySongList == null) {
                    favoriteMusicInfoDao.delete(favoriteMusicInfo);
                }
            }
            final Iterator<ActionCallback> iterator = (Iterator<ActionCallback>) this.changeListeners.iterator();
            while (iterator.hasNext()) {
                final ActionCallback callback = iterator.next();
                if (callback != null) {
                    callback.onAction();
                }
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Removes the collected entry, lets removeFavoriteIfUnused drop the favorite if nothing else
     * refers to it, then sets the type 1 summary count from the entries that remain.
     */
    public final void removeFromMyCollect(final CardBean cardBean) {
        final MyCollectInfoDao myCollectInfoDao = this.myCollectInfoDao;
        try {
            // The order matters: the collected row must be gone before removeFavoriteIfUnused
            // runs, or getMyCollectByPId would still find it and the favorite would be kept.
            myCollectInfoDao.delete(this.getMyCollectByPId(cardBean));
            this.removeFavoriteIfUnused(cardBean);
            // Counted after the delete so the summary shows what remains; unlike saveMyCollect,
            // this path leaves updateTime unchanged.
            final int size = myCollectInfoDao.queryBuilder().list().size();
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) this.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(1)).unique();
            if (mainPlaylistInfo != null) {
                mainPlaylistInfo.count = size;
                this.saveMainPlaylist(mainPlaylistInfo);
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Deletes every song row for a playlist id. For each song it rebuilds a CardBean from the
     * stored fields so removeFavoriteIfUnused can check that id.
     */
    public final void deletePlaylistSongs(final Long n) {
        try {
            final List<MySongList> list = this.mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(n)).list();
            if (list != null && list.size() > 0) {
                for (final MySongList mySongList : list) {
                    getInstance().mySongListDao.delete(mySongList);
                    // Runs after each single delete, so when one id appears twice in this playlist
                    // the first check still finds the second row and keeps the favorite, and the
                    // later check decides.
                    getInstance().removeFavoriteIfUnused(new CardBean(mySongList.pId, mySongList.title, mySongList.description, mySongList.publishTimestamp, mySongList.thumbnailUrl, mySongList.playUri, false));
                }
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Returns null, not an empty list, when the query throws; an id with no songs gives an empty
     * list.
     */
    public final List getCollectPlaylistSongs(final Long n) {
        List list = null;
        try {
            list = this.myCollectPlaylistSongInfoDao.queryBuilder().where(MyCollectPlaylistSongInfoDao.Properties.CollectPlaylistId.eq(n)).build().list();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
        return list;
    }

    /**
     * Matches on both PId and status 2. A null card, or more than one matching row, throws inside
     * the try and is logged and returned as null, the same as no row.
     */
    public final DownloadInfo getCompletedDownload(final CardBean cardBean) {
        DownloadInfo downloadInfo;
        try {
            downloadInfo = this.downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.PId.eq(cardBean.getId())).where(DownloadInfoDao.Properties.Status.eq(2)).build().unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            downloadInfo = null;
        }
        return downloadInfo;
    }

    /**
     * Same lookup shape as getCompletedDownload, against cached files: card id plus status 2, with
     * null on no match or error.
     */
    public final CacheFileInfo findCacheFileInfo(final CardBean cardBean) {
        CacheFileInfo cacheFileInfo;
        try {
            cacheFileInfo = this.cacheFileInfoDao.queryBuilder().where(CacheFileInfoDao.Properties.PId.eq(cardBean.getId())).where(CacheFileInfoDao.Properties.Status.eq(2)).build().unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            cacheFileInfo = null;
        }
        return cacheFileInfo;
    }

    /**
     * Ignores status, so a card with download rows in several states makes unique() throw and this
     * returns null.
     */
    public final DownloadInfo getDownloadByPId(final CardBean cardBean) {
        DownloadInfo downloadInfo;
        try {
            downloadInfo = this.downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.PId.eq(cardBean.getId())).build().unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            downloadInfo = null;
        }
        return downloadInfo;
    }

    /**
     * Only rows with status 0 or 1 match; rows in any other state are not seen here.
     */
    public final DownloadInfo getActiveDownload(final CardBean cardBean) {
        DownloadInfo downloadInfo;
        try {
            downloadInfo = this.downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.PId.eq(cardBean.getId())).where(DownloadInfoDao.Properties.Status.in(0, 1)).build().unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            downloadInfo = null;
        }
        return downloadInfo;
    }

    /**
     * Returns rows with status -1, 0 or 1, which leaves out status 2; null on error.
     */
    public final List getUnfinishedDownloads() {
        List<DownloadInfo> list = null;
        try {
            list = this.downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.in(-1, 0, 1)).build().list();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
        return list;
    }

    public final MyCollectInfo getMyCollectByPId(final CardBean cardBean) {
        MyCollectInfo myCollectInfo;
        try {
            myCollectInfo = this.myCollectInfoDao.queryBuilder().where(MyCollectInfoDao.Properties.PId.eq(cardBean.getId())).build().unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            myCollectInfo = null;
        }
        return myCollectInfo;
    }

    public final MyCollectPlaylistInfo getMyCollectPlaylistByPId(final String s) {
        MyCollectPlaylistInfo myCollectPlaylistInfo;
        try {
            myCollectPlaylistInfo = this.myCollectPlaylistInfoDao.queryBuilder().where(MyCollectPlaylistInfoDao.Properties.PId.eq(s)).unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            myCollectPlaylistInfo = null;
        }
        return myCollectPlaylistInfo;
    }

    /**
     * limit(1) stops unique() from throwing when the same id sits in several playlists; with no
     * ordering, which of those rows comes back is not fixed.
     */
    public final MySongList getMySongByPId(final CardBean cardBean) {
        MySongList list;
        try {
            list = this.mySongListDao.queryBuilder().where(MySongListDao.Properties.PId.eq(cardBean.getId())).limit(1).build().unique();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            list = null;
        }
        return list;
    }

    /**
     * Newest first by descending primary key; null on error.
     */
    public final List getPlaylistSongsDesc(final Long n) {
        List<MySongList> list = null;
        try {
            list = this.mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(n)).orderDesc(MySongListDao.Properties.Id).build().list();
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
        return list;
    }

    /**
     * insertOrReplace runs outside the try, so an error there reaches the caller. The returned row
     * id becomes the local id of a type 3 summary row whose count is the size of list, or 0 when
     * list is null.
     */
    public final Long saveMyCollectPlaylist(final MyCollectPlaylistInfo myCollectPlaylistInfo, final ArrayList list) {
        final long value = this.myCollectPlaylistInfoDao.insertOrReplace(myCollectPlaylistInfo);
        try {
            int n;
            if (list != null) {
                n = list.size();
            }
            else {
                n = 0;
            }
            this.saveMainPlaylist(new MainPlaylistInfo(null, value, myCollectPlaylistInfo.pId, myCollectPlaylistInfo.title, myCollectPlaylistInfo.thumbnailUrl, 3, n, System.currentTimeMillis()));
            final Iterator<ChangeListener> iterator = (Iterator<ChangeListener>) this.playlistListeners.iterator();
            while (iterator.hasNext()) {
                ((ItemStateListener) iterator.next()).onStateChanged();
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
        return value;
    }

    /**
     * Appends without checking for duplicates; an object added twice is notified twice and needs
     * two removeListener calls.
     */
    public final void addListener(final ActionCallback actionCallback) {
        this.changeListeners.add(actionCallback);
    }

    /**
     * save inserts when the entity has no key and updates otherwise; unlike updateDownload, it
     * notifies changeListeners every time.
     */
    public final void saveDownload(final DownloadInfo entity) {
        try {
            this.downloadInfoDao.save(entity);
            final Iterator<ActionCallback> iterator = (Iterator<ActionCallback>) this.changeListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onAction();
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Writes a favorite snapshot of the card, replacing any earlier row for the same id. It
     * returns early for local audio and for cards whose thumbnail starts with a decoded prefix.
     */
    public final void saveFavorite(final CardBean cardBean) {
        final FaveriteMusicInfoDao favoriteMusicInfoDao = this.favoriteMusicInfoDao;
        if (cardBean == null) {
            return;
        }
        if (cardBean.getType() == CardBean.CardDataType.local_audio || (!StringUtils.isEmpty(cardBean.getThumbnailUrl()) && cardBean.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            return;
        }
        try {
            final FaveriteMusicInfo favoriteMusicInfo = (FaveriteMusicInfo) favoriteMusicInfoDao.queryBuilder().where(FaveriteMusicInfoDao.Properties.PId.eq(cardBean.getId())).unique();
            if (favoriteMusicInfo != null) {
                // Delete then insert rather than update, so every stored field of the favorite is
                // replaced by the card's current values in a fresh row.
                favoriteMusicInfoDao.delete(favoriteMusicInfo);
            }
            String s2;
            // Uses the channel name only when the description is empty and the card is a
            // YouTubeVideoBean; other cards keep the empty description. The methods below repeat
            // this fallback.
            final String s = s2 = cardBean.getDescription();
            if (StringUtils.isEmpty(s) && cardBean instanceof YouTubeVideoBean) {
                s2 = ((YouTubeVideoBean)cardBean).getChannelName();
            }
            String string;
            // Stores the type as its toString text, or an empty string when the card has no type.
            if (cardBean.getType() != null) {
                string = cardBean.getType().toString();
            }
            else {
                string = "";
            }
            favoriteMusicInfoDao.save(new FaveriteMusicInfo(null, cardBean.getId(), cardBean.getTitle(), s2, cardBean.getThumbnailUrl(), cardBean.getPublishTimestamp(), cardBean.getPlayUri(), cardBean.getDurationTime(), string));
            final Iterator<ActionCallback> iterator = (Iterator<ActionCallback>) this.changeListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onAction();
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Builds one song row per card for the given playlist id and saves them all in one
     * transaction. Unlike addSongToPlaylist, it does not skip ids already in the playlist and
     * leaves the summary row alone.
     */
    public final void savePlaylistSongs(final Long n, final List list) {
        try {
            final ArrayList<MySongList> list2 = new ArrayList<MySongList>();
            for (final CardBean cardBean : (List<CardBean>) list) {
                String s2;
                final String s = s2 = cardBean.getDescription();
                if (StringUtils.isEmpty(s) && cardBean instanceof YouTubeVideoBean) {
                    s2 = ((YouTubeVideoBean)cardBean).getChannelName();
                }
                list2.add(new MySongList(null, cardBean.getId(), cardBean.getTitle(), s2, cardBean.getThumbnailUrl(), cardBean.getPublishTimestamp(), cardBean.getPlayUri(), n, Long.valueOf(cardBean.getDurationTime())));
            }
            // Empty input skips the write, but playlistListeners are still notified.
            if (list2.size() > 0) {
                getInstance().mySongListDao.saveInTx(list2);
            }
            final Iterator<ChangeListener> iterator2 = (Iterator<ChangeListener>) this.playlistListeners.iterator();
            while (iterator2.hasNext()) {
                ((ItemStateListener) iterator2.next()).onStateChanged();
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Every summary-row write in this class goes through here, so playlistListeners hear about
     * each one; deleting a summary row bypasses this method.
     */
    public final void saveMainPlaylist(final MainPlaylistInfo entity) {
        try {
            this.mainPlaylistInfoDao.save(entity);
            final Iterator<ChangeListener> iterator = (Iterator<ChangeListener>) this.playlistListeners.iterator();
            while (iterator.hasNext()) {
                ((ItemStateListener) iterator.next()).onStateChanged();
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Saves the card as a collected entry, copies it into favorites, then creates or updates the
     * type 1 summary row with the current number of collected entries. A null card throws inside
     * the try and only gets logged.
     */
    public final void saveMyCollect(final CardBean cardBean) {
        final MyCollectInfoDao myCollectInfoDao = this.myCollectInfoDao;
        try {
            String s2;
            final String s = s2 = cardBean.getDescription();
            if (StringUtils.isEmpty(s) && cardBean instanceof YouTubeVideoBean) {
                s2 = ((YouTubeVideoBean)cardBean).getChannelName();
            }
            myCollectInfoDao.save(new MyCollectInfo(null, cardBean.getPublishTimestamp(), cardBean.getDurationTime(), cardBean.getId(), cardBean.getTitle(), s2, cardBean.getThumbnailUrl(), cardBean.getPlayUri()));
            // Same exclusion test as the early return in saveFavorite, so cards that fail it are
            // never passed on.
            if (cardBean.getType() != CardBean.CardDataType.local_audio && (StringUtils.isEmpty(cardBean.getThumbnailUrl()) || !cardBean.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                this.saveFavorite(cardBean);
            }
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) this.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(1)).unique();
            if (mainPlaylistInfo != null) {
                // Counted after the insert, so the first collected card gives a count of 1.
                final int size = myCollectInfoDao.queryBuilder().list().size();
                mainPlaylistInfo.updateTime = System.currentTimeMillis();
                mainPlaylistInfo.count = size;
                this.saveMainPlaylist(mainPlaylistInfo);
            }
            else {
                this.saveMainPlaylist(new MainPlaylistInfo(null, 0L, "", MusicApplication.getContext().getString(2132017860), String.valueOf(2131755194), 1, myCollectInfoDao.queryBuilder().list().size(), System.currentTimeMillis()));
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Adds one card to a user playlist by local id, skipping ids already in it, and keeps the
     * playlist's cover, count and update time in step with its summary row.
     */
    public final void addSongToPlaylist(final CardBean cardBean, final Long value) {
        try {
            String s2;
            final String s = s2 = cardBean.getDescription();
            if (StringUtils.isEmpty(s) && cardBean instanceof YouTubeVideoBean) {
                s2 = ((YouTubeVideoBean)cardBean).getChannelName();
            }
            // playlistInfo is used on the next line, so an unknown playlist id throws there and
            // nothing is saved.
            final PlaylistInfo playlistInfo = this.playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Id.eq(value)).unique();
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) this.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlistInfo.id), MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlistInfo.playlistId)).unique();
            final MySongList entity = new MySongList(null, cardBean.getId(), cardBean.getTitle(), s2, cardBean.getThumbnailUrl(), cardBean.getPublishTimestamp(), cardBean.getPlayUri(), value, cardBean.getDurationTime());
            final QueryBuilder<MySongList> queryBuilder = getInstance().mySongListDao.queryBuilder();
            final Property playlistId = MySongListDao.Properties.PlaylistId;
            // Duplicate check on playlist id plus card id; a repeated add skips the insert but
            // still recounts and notifies below.
            if (queryBuilder.where(playlistId.eq(value)).where(MySongListDao.Properties.PId.eq(cardBean.getId())).unique() == null) {
                getInstance().mySongListDao.save(entity);
            }
            // Counted after any insert; the size serves both as the cover test below and as the
            // new summary count.
            final List<MySongList> list = getInstance().mySongListDao.queryBuilder().where(playlistId.eq(value)).list();
            // The first song added to a playlist becomes its cover
            if (cardBean.getType() != CardBean.CardDataType.importPlaylist && list != null && list.size() == 1) {
                // savePlaylist stores the new cover and refreshes the summary row from it. The
                // local mainPlaylistInfo also gets the cover, so the final save does not write the
                // old one back.
                playlistInfo.thumbnailUrl = cardBean.getThumbnailUrl();
                getInstance().savePlaylist(playlistInfo);
                if (mainPlaylistInfo != null) {
                    mainPlaylistInfo.thumbnail = cardBean.getThumbnailUrl();
                }
            }
            if (mainPlaylistInfo != null) {
                mainPlaylistInfo.count = list.size();
                mainPlaylistInfo.updateTime = System.currentTimeMillis();
                this.saveMainPlaylist(mainPlaylistInfo);
            }
            // Fires even when no summary row exists to save.
            final Iterator<ChangeListener> iterator2 = (Iterator<ChangeListener>) this.playlistListeners.iterator();
            while (iterator2.hasNext()) {
                ((ItemStateListener) iterator2.next()).onStateChanged();
            }
        }
        catch (Exception ex) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
    }

    /**
     * Saves the playlist, then copies its name, thumbnail and song count into the matching summary
     * row, and its name into the matching recent-playlist row.
     */
    public final void savePlaylist(final PlaylistInfo playlistInfo) {
        try {
            this.playlistInfoDao.save(playlistInfo);
            final MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) this.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlistInfo.id), MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlistInfo.playlistId)).unique();
            if (mainPlaylistInfo != null) {
                mainPlaylistInfo.count = this.mySongListDao.queryBuilder().where(MySongListDao.Properties.PlaylistId.eq(playlistInfo.id)).list().size();
                mainPlaylistInfo.name = playlistInfo.name;
                // updateTime moves only when the cover changes outside a rename, e.g. isRename
                // false with the cover going from A to B. thumbnailUrl must be non-null here, or
                // equals throws and the outer catch skips the recent-playlist step.
                if (!playlistInfo.isRename && !playlistInfo.thumbnailUrl.equals(mainPlaylistInfo.thumbnail)) {
                    mainPlaylistInfo.updateTime = System.currentTimeMillis();
                }
                mainPlaylistInfo.thumbnail = playlistInfo.thumbnailUrl;
                this.saveMainPlaylist(mainPlaylistInfo);
            }
            final int type = playlistInfo.type;
            final RecentPlaylistInfoDao recentPlaylistInfoDao = this.recentPlaylistInfoDao;
            // The inner try logs a failed recent-playlist lookup, such as several rows with one id
            // making unique() throw, separately; the playlist and its summary row are already
            // written by then.
            try {
                // Playlists the user made (type 0) are matched by local id, imported ones by server id
                RecentPlaylistInfo recentPlaylistInfo;
                if (type == 0) {
                    recentPlaylistInfo = recentPlaylistInfoDao.queryBuilder().where(RecentPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlistInfo.id)).unique();
                }
                else {
                    recentPlaylistInfo = recentPlaylistInfoDao.queryBuilder().where(RecentPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlistInfo.playlistId)).unique();
                }
                if (recentPlaylistInfo != null) {
                    recentPlaylistInfo.name = playlistInfo.name;
                    recentPlaylistInfoDao.save(recentPlaylistInfo);
                }
            }
            catch (Exception ex) {
                Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            }
        }
        catch (Exception ex2) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex2);
        }
    }
}
