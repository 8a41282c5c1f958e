package storage;

import androidx.room.RoomSQLiteQuery;

// A pooled Room query with its bound arguments (argument count first, then the SQL).
public final class QueryStatement {
    public final RoomSQLiteQuery query;

    private QueryStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static QueryStatement acquire(int argumentCount, String sql) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void bindString(int index, String value) {
        this.query.bindString(index, value);
    }

    public final void release() {
        this.query.release();
    }
}
