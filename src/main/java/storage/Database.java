package storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

// The Room database the copied preference DAO works on: the transaction calls and queries go to the database itself.
public final class Database {
    public final RoomDatabase database;

    public Database(RoomDatabase database) {
        this.database = database;
    }

    public final void assertNotSuspendingTransaction() {
        this.database.assertNotSuspendingTransaction();
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final Cursor query(QueryStatement statement) {
        return DBUtil.query(this.database, statement.query, false, null);
    }
}
