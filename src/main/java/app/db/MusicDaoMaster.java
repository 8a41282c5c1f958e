/*
 * Sets up greenDAO for a music database of fourteen entity tables. The constructor wraps an
 * Android SQLiteDatabase, records schema version 9 and registers one DAO class per table. The
 * static createAllTables issues a schema statement for the same tables in the same order. The two
 * newSession overloads pass the wrapped database and the configuration map filled by the
 * constructor to a MusicDaoSession, so a master must be constructed before any session is opened.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.dispatch2.StringDecoder;
import text.StringAppender;

/**
 * Extends AbstractDaoMaster, which holds the db and daoConfigMap fields that both session
 * factories below read.
 */
public final class MusicDaoMaster extends AbstractDaoMaster {
    /**
     * The database is wrapped once, and that one wrapper backs every DAO configuration and every
     * session made from this master.
     */
    public MusicDaoMaster(SQLiteDatabase database) {
        // The 9 is the value greenDAO reports through getSchemaVersion, so keep it in step with
        // the table statements in createAllTables.
        super(new StandardDatabase(database), 9);
        // Each call builds a DaoConfig for the given DAO class and stores it in daoConfigMap keyed
        // by that class; a DAO left out of this list is absent from every session created later.
        registerDaoClass(CacheFileInfoDao.class);
        registerDaoClass(DownloadInfoDao.class);
        // The raw Class casts on this and the next two lines only drop the generic type check of
        // registerDaoClass; these DAOs are registered the same way as the others.
        registerDaoClass((Class) FaveriteMusicInfoDao.class);
        registerDaoClass((Class) LocalAudioInfoDao.class);
        registerDaoClass((Class) MainPlaylistInfoDao.class);
        registerDaoClass(MusicClickInfoDao.class);
        registerDaoClass(MyCollectInfoDao.class);
        registerDaoClass(MyCollectPlaylistInfoDao.class);
        registerDaoClass(MyCollectPlaylistSongInfoDao.class);
        registerDaoClass(MySongListDao.class);
        registerDaoClass(PlaylistInfoDao.class);
        registerDaoClass(RecentMusicInfoDao.class);
        registerDaoClass(RecentPlaylistInfoDao.class);
        registerDaoClass(SearchInfoDao.class);
    }

    // Builds each table's schema statement from encoded parts and runs it on the database.
    public static void createAllTables(Database database) {
        String cacheFileInfoTable = CacheFileInfoDao.TABLENAME;
        // Every table gets its own fresh builder, so text from one statement never carries into
        // the next.
        StringBuilder cacheFileInfoSql = new StringBuilder();
        // appendDecoded fills the builder first, and appendDecodedAndExec then receives that same
        // builder together with the database, so the pair has to run in this order for each table.
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, cacheFileInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{},
                new byte[]{}, cacheFileInfoSql, database);
        // Same two-step pattern; the tables are created in the order their DAOs are registered in
        // the constructor.
        String downloadInfoTable = DownloadInfoDao.TABLENAME;
        StringBuilder downloadInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, downloadInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, downloadInfoSql, database);
        String faveriteMusicInfoTable = FaveriteMusicInfoDao.TABLENAME;
        StringBuilder faveriteMusicInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, faveriteMusicInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{},
                new byte[]{}, faveriteMusicInfoSql, database);
        String localAudioInfoTable = LocalAudioInfoDao.TABLENAME;
        StringBuilder localAudioInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, localAudioInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, localAudioInfoSql, database);
        String mainPlaylistInfoTable = MainPlaylistInfoDao.TABLENAME;
        StringBuilder mainPlaylistInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, mainPlaylistInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, mainPlaylistInfoSql,
                database);
        String musicClickInfoTable = MusicClickInfoDao.TABLENAME;
        StringBuilder musicClickInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, musicClickInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, musicClickInfoSql, database);
        // The three collection tables follow one another here, in the same order as their
        // registrations.
        String myCollectInfoTable = MyCollectInfoDao.TABLENAME;
        StringBuilder myCollectInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, myCollectInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{},
                new byte[]{}, myCollectInfoSql, database);
        String myCollectPlaylistInfoTable = MyCollectPlaylistInfoDao.TABLENAME;
        StringBuilder myCollectPlaylistInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, myCollectPlaylistInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, myCollectPlaylistInfoSql, database);
        String myCollectPlaylistSongInfoTable = MyCollectPlaylistSongInfoDao.TABLENAME;
        StringBuilder myCollectPlaylistSongInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, myCollectPlaylistSongInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, myCollectPlaylistSongInfoSql, database);
        // Song lists and playlists come next, still one builder and one paired call sequence per
        // table.
        String mySongListTable = MySongListDao.TABLENAME;
        StringBuilder mySongListSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, mySongListSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, mySongListSql, database);
        String playlistInfoTable = PlaylistInfoDao.TABLENAME;
        StringBuilder playlistInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, playlistInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, playlistInfoSql,
                database);
        String recentMusicInfoTable = RecentMusicInfoDao.TABLENAME;
        StringBuilder recentMusicInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, recentMusicInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{},
                recentMusicInfoSql, database);
        String recentPlaylistInfoTable = RecentPlaylistInfoDao.TABLENAME;
        StringBuilder recentPlaylistInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, recentPlaylistInfoSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, recentPlaylistInfoSql, database);
        // The search table is the one case that does not end with appendDecodedAndExec.
        String searchInfoTable = SearchInfoDao.TABLENAME;
        StringBuilder searchInfoSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, searchInfoSql, "");
        // Here the final part is decoded inline, appended to the builder, and the finished string
        // goes straight to execSQL. A malformed statement makes execSQL throw, which stops this
        // method and skips the follow-up statement below.
        database.execSQL(searchInfoSql.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).toString());
        // This statement belongs to no DAO table and runs only after every table statement above
        // has executed.
        StringBuilder followUpSql = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{},
                new byte[]{}, followUpSql, "");
        StringAppender.appendDecodedAndExec(new byte[]{}, new byte[]{}, followUpSql,
                database);
    }

    /**
     * Lets callers choose the identity scope. In greenDAO, Session keeps one cached object per row
     * for the life of the session, while None builds fresh objects on every load.
     */
    @Override
    public final AbstractDaoSession newSession(IdentityScopeType identityScopeType) {
        // The session shares this master's database wrapper and DAO configuration map instead of
        // building new ones.
        return new MusicDaoSession(this.db, identityScopeType, this.daoConfigMap);
    }

    /**
     * This default overload fixes the scope to Session and narrows the return type to
     * MusicDaoSession, so callers need no cast.
     */
    @Override
    public final MusicDaoSession newSession() {
        return new MusicDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }
}
