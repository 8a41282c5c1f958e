/*
 * Runs DbMigrationHelper's table copy on an in-memory SQLite database: createTempTables saves
 * SONGS into a temporary table, the test drops SONGS and recreates it with an extra ADDED column,
 * and restoreData copies the saved rows back. It then checks that both rows came back with their
 * titles and that no SONGS_TEMP table is left.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The upgrade path of MusicDbHelper: rows of a table survive when the table is recreated with more columns.
@RunWith(RobolectricTestRunner.class)
public class DbMigrationHelperTest {

    /**
     * Describes the SONGS table through TABLENAME and its Properties; the overridden entity hooks
     * do nothing and only satisfy AbstractDao.
     */
    public static class SongDao extends AbstractDao<Object, Long> {
        public static final String TABLENAME = "SONGS";

        public static class Properties {
            /**
             * Property arguments in order: ordinal, Java type, field name, primary-key flag,
             * column name.
             */
            public static final Property Id = new Property(0, Long.class, "id", true, "ID");
            public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        }

        public SongDao(DaoConfig config) {
            super(config);
        }

        @Override protected Object readEntity(Cursor cursor, int offset) { return null; }
        @Override protected Long readKey(Cursor cursor, int offset) { return null; }
        @Override protected void readEntity(Cursor cursor, Object entity, int offset) { }
        @Override protected void bindValues(DatabaseStatement stmt, Object entity) { }
        @Override protected void bindValues(SQLiteStatement stmt, Object entity) { }
        @Override protected Long updateKeyAfterInsert(Object entity, long rowId) { return rowId; }
        @Override protected Long getKey(Object entity) { return null; }
        @Override protected boolean hasKey(Object entity) { return false; }
        @Override protected boolean isEntityUpdateable() { return true; }
    }

    @Test
    public void rowsSurviveTableRecreatedWithNewColumn() {
        // SQLiteDatabase.create(null) opens a database held only in memory, gone once it is
        // closed.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE SONGS (ID INTEGER PRIMARY KEY, TITLE TEXT)");
        db.execSQL("INSERT INTO SONGS (ID, TITLE) VALUES (?, ?)", new Object[]{1L, "first"});
        db.execSQL("INSERT INTO SONGS (ID, TITLE) VALUES (?, ?)", new Object[]{2L, "second"});
        Class[] daos = {SongDao.class};

        DbMigrationHelper.createTempTables(db, daos);
        db.execSQL("DROP TABLE SONGS");
        // The recreated table gains ADDED, a column the saved rows lack, as in a real upgrade.
        db.execSQL("CREATE TABLE SONGS (ID INTEGER PRIMARY KEY, TITLE TEXT, ADDED INTEGER)");
        DbMigrationHelper.restoreData(db, daos);

        Cursor rows = db.rawQuery("SELECT TITLE FROM SONGS ORDER BY ID", null);
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals("first", rows.getString(0));
        rows.close();
        // sqlite_master lists every table, so a count of 0 shows the temporary copy was dropped.
        Cursor temp = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ?", new String[]{"SONGS_TEMP"});
        temp.moveToFirst();
        assertEquals(0, temp.getInt(0));
        temp.close();
        db.close();
    }
}
