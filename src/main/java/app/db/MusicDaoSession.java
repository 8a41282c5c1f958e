/*
 * Builds one greenDAO session over a Database. For each of the fourteen DAO types it copies the
 * shared DaoConfig from the passed map and gives the copy an identity scope of the requested type.
 * It then builds the DAO from that copy and this session, and registers the DAO under an entity
 * class. Afterwards callers reach the DAOs through the public final fields, or through the base
 * session's lookup by entity class, which depends on those registrations. Every config is scoped
 * before any DAO is built from it.
 */
package app.db;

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

import java.util.Map;

import app.database.CacheFileInfo;
import app.database.DownloadInfo;
import app.database.FaveriteMusicInfo;
import app.database.LocalAudioInfo;
import app.database.MainPlaylistInfo;
import app.database.MusicClickInfo;
import app.database.MyCollectInfo;
import app.database.MyCollectPlaylistInfo;
import app.database.MyCollectPlaylistSongInfo;
import app.database.MySongList;
import app.database.PlaylistInfo;
import app.database.RecentMusicInfo;
import app.database.RecentPlaylistInfo;
import app.database.TagValue;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding one DAO per entity, each with an identity scope of the given type.
 */
public final class MusicDaoSession extends AbstractDaoSession {

    /**
     * One DAO per table. Each is assigned exactly once in the constructor and never replaced, so
     * callers may keep these references for the life of the session.
     */
    public final CacheFileInfoDao cacheFileInfoDao;
    public final DownloadInfoDao downloadInfoDao;
    public final FaveriteMusicInfoDao faveriteMusicInfoDao;
    public final LocalAudioInfoDao localAudioInfoDao;
    public final MainPlaylistInfoDao mainPlaylistInfoDao;
    public final MusicClickInfoDao musicClickInfoDao;
    public final MyCollectInfoDao myCollectInfoDao;
    public final MyCollectPlaylistInfoDao myCollectPlaylistInfoDao;
    public final MyCollectPlaylistSongInfoDao myCollectPlaylistSongInfoDao;
    public final MySongListDao mySongListDao;
    public final PlaylistInfoDao playlistInfoDao;
    public final RecentMusicInfoDao recentMusicInfoDao;
    public final RecentPlaylistInfoDao recentPlaylistInfoDao;
    public final SearchInfoDao searchInfoDao;

    /**
     * The map must hold a DaoConfig under each of the fourteen DAO classes used below. A missing
     * key makes get return null, and the clone call then throws NullPointerException before any
     * DAO exists. The type applies to every DAO alike: IdentityScopeType.None gives none of them
     * an entity cache, while IdentityScopeType.Session gives each its own cache.
     */
    public MusicDaoSession(Database database, IdentityScopeType type,
                           Map
            daoConfigMap) {
        // The base session keeps the database and the registry that registerDao fills.
        super(database);
        // Cloning leaves the config in the map untouched. Several sessions can therefore be built
        // from one map, each with its own identity scope rather than a shared one.
        DaoConfig cacheFileInfoDaoConfig = ((DaoConfig) daoConfigMap.get(CacheFileInfoDao
                .class)).clone();
        // The scope is set before the DAO is constructed because a greenDAO DAO takes its identity
        // scope from the config when it is created. The same clone-then-scope pair repeats for
        // each config below.
        cacheFileInfoDaoConfig.initIdentityScope(type);
        DaoConfig downloadInfoDaoConfig = ((DaoConfig) daoConfigMap.get(DownloadInfoDao
                .class)).clone();
        downloadInfoDaoConfig.initIdentityScope(type);
        DaoConfig faveriteMusicInfoDaoConfig = ((DaoConfig) daoConfigMap.get
                (FaveriteMusicInfoDao.class)).clone();
        faveriteMusicInfoDaoConfig.initIdentityScope(type);
        DaoConfig localAudioInfoDaoConfig = ((DaoConfig) daoConfigMap.get(LocalAudioInfoDao
                .class)).clone();
        localAudioInfoDaoConfig.initIdentityScope(type);
        DaoConfig mainPlaylistInfoDaoConfig = ((DaoConfig) daoConfigMap.get
                (MainPlaylistInfoDao.class)).clone();
        mainPlaylistInfoDaoConfig.initIdentityScope(type);
        DaoConfig musicClickInfoDaoConfig = ((DaoConfig) daoConfigMap.get(MusicClickInfoDao
                .class)).clone();
        musicClickInfoDaoConfig.initIdentityScope(type);
        DaoConfig myCollectInfoDaoConfig = ((DaoConfig) daoConfigMap.get(MyCollectInfoDao
                .class)).clone();
        myCollectInfoDaoConfig.initIdentityScope(type);
        DaoConfig myCollectPlaylistInfoDaoConfig = ((DaoConfig) daoConfigMap.get
                (MyCollectPlaylistInfoDao.class)).clone();
        myCollectPlaylistInfoDaoConfig.initIdentityScope(type);
        DaoConfig myCollectPlaylistSongInfoDaoConfig = ((DaoConfig) daoConfigMap.get
                (MyCollectPlaylistSongInfoDao.class)).clone();
        myCollectPlaylistSongInfoDaoConfig.initIdentityScope(type);
        DaoConfig mySongListDaoConfig = ((DaoConfig) daoConfigMap.get(MySongListDao.class))
                .clone();
        mySongListDaoConfig.initIdentityScope(type);
        DaoConfig playlistInfoDaoConfig = ((DaoConfig) daoConfigMap.get(PlaylistInfoDao
                .class)).clone();
        playlistInfoDaoConfig.initIdentityScope(type);
        DaoConfig recentMusicInfoDaoConfig = ((DaoConfig) daoConfigMap.get
                (RecentMusicInfoDao.class)).clone();
        recentMusicInfoDaoConfig.initIdentityScope(type);
        DaoConfig recentPlaylistInfoDaoConfig = ((DaoConfig) daoConfigMap.get
                (RecentPlaylistInfoDao.class)).clone();
        recentPlaylistInfoDaoConfig.initIdentityScope(type);
        DaoConfig searchInfoDaoConfig = ((DaoConfig) daoConfigMap.get(SearchInfoDao.class))
                .clone();
        searchInfoDaoConfig.initIdentityScope(type);

        // Each DAO is built from its own scoped config and a reference back to this session.
        cacheFileInfoDao = new CacheFileInfoDao(cacheFileInfoDaoConfig, this);
        downloadInfoDao = new DownloadInfoDao(downloadInfoDaoConfig, this);
        faveriteMusicInfoDao = new FaveriteMusicInfoDao
                (faveriteMusicInfoDaoConfig, this);
        localAudioInfoDao = new LocalAudioInfoDao(localAudioInfoDaoConfig, this);
        mainPlaylistInfoDao = new MainPlaylistInfoDao
                (mainPlaylistInfoDaoConfig, this);
        musicClickInfoDao = new MusicClickInfoDao(musicClickInfoDaoConfig, this);
        myCollectInfoDao = new MyCollectInfoDao(myCollectInfoDaoConfig, this);
        myCollectPlaylistInfoDao = new MyCollectPlaylistInfoDao
                (myCollectPlaylistInfoDaoConfig, this);
        myCollectPlaylistSongInfoDao = new MyCollectPlaylistSongInfoDao
                (myCollectPlaylistSongInfoDaoConfig, this);
        mySongListDao = new MySongListDao(mySongListDaoConfig, this);
        playlistInfoDao = new PlaylistInfoDao(playlistInfoDaoConfig, this);
        recentMusicInfoDao = new RecentMusicInfoDao(recentMusicInfoDaoConfig,
                this);
        recentPlaylistInfoDao = new RecentPlaylistInfoDao
                (recentPlaylistInfoDaoConfig, this);
        searchInfoDao = new SearchInfoDao(searchInfoDaoConfig, this);

        // Registration maps an entity class to its DAO. The session's generic methods, such as
        // insert(entity) or load(Class, key), use this map to pick the DAO, so an unregistered
        // entity class cannot be handled that way.
        registerDao(CacheFileInfo.class, cacheFileInfoDao);
        registerDao(DownloadInfo.class, downloadInfoDao);
        registerDao(FaveriteMusicInfo.class, faveriteMusicInfoDao);
        registerDao(LocalAudioInfo.class, localAudioInfoDao);
        registerDao(MainPlaylistInfo.class, mainPlaylistInfoDao);
        registerDao(MusicClickInfo.class, musicClickInfoDao);
        registerDao(MyCollectInfo.class, myCollectInfoDao);
        registerDao(MyCollectPlaylistInfo.class, myCollectPlaylistInfoDao);
        registerDao(MyCollectPlaylistSongInfo.class,
                myCollectPlaylistSongInfoDao);
        registerDao(MySongList.class, mySongListDao);
        registerDao(PlaylistInfo.class, playlistInfoDao);
        registerDao(RecentMusicInfo.class, recentMusicInfoDao);
        registerDao(RecentPlaylistInfo.class, recentPlaylistInfoDao);
        // SearchInfoDao is registered under the TagValue entity class, so lookups by class for
        // TagValue reach this DAO. It is also reachable through the searchInfoDao field.
        registerDao(TagValue.class, searchInfoDao);
    }

}
