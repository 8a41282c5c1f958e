package sqlite;

// The SQLite database a migration or callback runs its statements on.
public interface Database {
    void execSQL(String sql, Object[] bindArgs);

    Object compileStatement(String sql);
}
