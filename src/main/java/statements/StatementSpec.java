package statements;

// The SQL of a statement to compile and the arguments to bind to it.
public final class StatementSpec {
    public final String sql;
    public final Object[] bindArgs;

    public StatementSpec(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
}
