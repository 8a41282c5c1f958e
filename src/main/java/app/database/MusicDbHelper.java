/*
 * Opens the music database through greenDAO at schema version 9, building every table when the
 * file is first created and migrating existing data when the version rises. On upgrade, onUpgrade
 * hands a fixed list of DAO classes to DbMigrationHelper. That helper first creates temporary
 * tables for them, then the tables are rebuilt by one of two paths, and finally restoreData runs
 * over the same list. DbMigrationHelper's static listener field is shared state that is set here
 * before the rebuild and read back to pick the path, so these calls must keep their order.
 */
package app.database;

import android.content.Context;
import android.util.Log;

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

import java.lang.ref.WeakReference;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import app.db.MusicDaoMaster;
import app.dispatch2.StringDecoder;
import logging.Logger;
import app.sqlutil.SqlUtils;

public final class MusicDbHelper extends DatabaseOpenHelper {
    public MusicDbHelper(Context context, String name) {
        // Version 9 is compared with the version stored in the database file. A new file triggers
        // onCreate and a lower stored version triggers onUpgrade, so any schema change has to
        // raise this number.
        super(context, name, null, 9);

    }

    @Override
    public final void onCreate(Database database) {
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only MusicDaoMaster's table set is built here; a fresh database holds no rows, so no
        // migration step is needed.
        MusicDaoMaster.createAllTables(database);
    }

    @Override
    public final void onUpgrade(Database database, int oldVersion, int newVersion) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oldVersion + StringDecoder.decode(new byte[]{}, new byte[]{}) + newVersion);
        // Migration runs only when moving to a higher version. For example, going from 8 to 9
        // migrates, while equal versions leave the database untouched.
        if (newVersion > oldVersion) {
            MigrationListener migrationListener = new MigrationListener();
            // The same array is passed to createTempTables, invokeOnDaos and restoreData, so
            // bringing another table into the migration means adding its DAO class here.
            Class[] daoClasses = {DownloadInfoDao.class,
                                    FaveriteMusicInfoDao.class,
                                    MusicClickInfoDao.class,
                                    CacheFileInfoDao.class,
                                    LocalAudioInfoDao.class,
                                    MyCollectInfoDao.class, MyCollectPlaylistInfoDao.class, MyCollectPlaylistSongInfoDao.class, MySongListDao.class, PlaylistInfoDao.class, SearchInfoDao.class, MainPlaylistInfoDao.class, RecentMusicInfoDao.class, RecentPlaylistInfoDao.class, };
            boolean enabled = DbMigrationHelper.enabled;
            // Publishes the listener through DbMigrationHelper's static field; the check below
            // reads it back to choose how the tables are rebuilt.
            DbMigrationHelper.listener = new WeakReference(migrationListener);
            DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs before either rebuild path so that the temporary tables are in place by the
            // time restoreData runs at the end.
            DbMigrationHelper.createTempTables(database, daoClasses);
            DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The branch depends on whether the weak reference still yields the listener set
            // above. A cleared reference sends control to the DAO-driven rebuild in the else
            // branch.
            if ((DbMigrationHelper.listener != null) &&
                    (DbMigrationHelper.listener.get() != null)) {
                ((MigrationListener) DbMigrationHelper.listener.get()).getClass();
                // Fourteen statements run in turn on the same database, as many as there are DAO
                // classes in the list, before the full table set is recreated.
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                SqlUtils.appendAndExecute(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})), database);
                DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Recreates every MusicDaoMaster table after the statements above, so the tables
                // exist again before restoreData runs.
                MusicDaoMaster.createAllTables(database);
                DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // This is the alternative rebuild path: the named method is invoked on each listed
                // DAO class with the flag set to true.
                DbMigrationHelper.invokeOnDaos(database, StringDecoder.decode(new byte[]{}, new byte[]{}), true, daoClasses);
                DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A second pass runs over the same classes with the flag false, starting only
                // after the first pass has finished for every class.
                DbMigrationHelper.invokeOnDaos(database, StringDecoder.decode(new byte[]{}, new byte[]{}), false, daoClasses);
                DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs last on both paths, with the same class list that was used to create the
            // temporary tables.
            DbMigrationHelper.restoreData(database, daoClasses);
            DbMigrationHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
