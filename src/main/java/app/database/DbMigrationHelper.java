/*
 * Carries table data through a greenDAO schema upgrade in three calls that must run in order.
 * createTempTables copies each existing table to a _TEMP copy, invokeOnDaos runs a named static
 * method on every DAO class, and restoreData copies back the shared columns and drops the copies.
 * Each table name comes from a DaoConfig built for its DAO class, and every identifier is
 * double-quoted before it goes into SQL.
 */
package app.database;

import android.database.Cursor;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keeps the rows of every table across a schema upgrade: copies each table aside, lets the caller recreate
 * the tables, then copies back the columns the old and new tables share.
 */
public final class DbMigrationHelper {
    /**
     * Gates the debug output of log; as a static boolean it starts false.
     */
    public static boolean enabled;
    public static WeakReference listener;

    private static final String TEMP_SUFFIX = "_TEMP";

    public static void log(String message) {
        if (enabled) {
            Log.d(DbMigrationHelper.class.getSimpleName(), message);
        }
    }

    /**
     * Skips tables not in sqlite_master, so a DAO new to this schema gets no copy. A leftover
     * _TEMP table is dropped first. CREATE TABLE AS SELECT copies rows and column names but not
     * keys or constraints. A failure is rethrown, which ends the loop before later tables are
     * copied.
     */
    public static void createTempTables(Database database, Class[] daoClasses) {
        for (Class daoClass : daoClasses) {
            try {
                String table = new DaoConfig(database, daoClass).tablename;
                if (!tableExists(database, table)) {
                    continue;
                }
                String tempTable = table + TEMP_SUFFIX;
                database.execSQL("DROP TABLE IF EXISTS " + quote(tempTable));
                database.execSQL("CREATE TABLE " + quote(tempTable) + " AS SELECT * FROM " + quote(table));
                log(tempTable);
            } catch (Exception e) {
                Log.e(DbMigrationHelper.class.getSimpleName(), String.valueOf(daoClass), e);
                throw new RuntimeException(String.valueOf(daoClass), e);
            }
        }
    }

    // Calls the static method of that name, (Database, boolean), on each DAO class.
    public static void invokeOnDaos(Database database, String methodName, boolean flag, Class[] daoClasses) {
        for (Class daoClass : daoClasses) {
            try {
                // The method must be static and take exactly (Database, boolean). A missing method
                // or an error it throws is only logged, and the loop moves on to the next class.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, database, flag);
            } catch (Exception e) {
                Log.e(DbMigrationHelper.class.getSimpleName(), String.valueOf(daoClass), e);
            }
        }
    }

    /**
     * Copies only the columns found in both tables: old (A,B,C) and new (A,C,D) copy A and C, and
     * D takes its default. REPLACE INTO overwrites rows that clash on a unique key. Errors are
     * logged, not rethrown.
     */
    public static void restoreData(Database database, Class[] daoClasses) {
        for (Class daoClass : daoClasses) {
            try {
                String table = new DaoConfig(database, daoClass).tablename;
                String tempTable = table + TEMP_SUFFIX;
                if (!tableExists(database, tempTable)) {
                    continue;
                }
                List<String> columns = columnsOf(database, table);
                // retainAll removes items, which a list from Arrays.asList alone would reject, so
                // columnsOf returns an ArrayList.
                columns.retainAll(columnsOf(database, tempTable));
                if (!columns.isEmpty()) {
                    StringBuilder names = new StringBuilder();
                    for (String column : columns) {
                        if (names.length() > 0) {
                            names.append(',');
                        }
                        names.append(quote(column));
                    }
                    database.execSQL("REPLACE INTO " + quote(table) + " (" + names + ") SELECT " + names + " FROM "
                            + quote(tempTable));
                }
                // The copy is dropped even when no column is shared, and its rows are then gone.
                database.execSQL("DROP TABLE " + quote(tempTable));
                log(table);
            } catch (Exception e) {
                Log.e(DbMigrationHelper.class.getSimpleName(), String.valueOf(daoClass), e);
            }
        }
    }

    private static boolean tableExists(Database database, String table) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database database, String table) {
        // LIMIT 0 returns no rows but still reports the column names.
        Cursor cursor = database.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    private static String quote(String identifier) {
        // Doubles any embedded double quote, so a"b becomes "a""b".
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
