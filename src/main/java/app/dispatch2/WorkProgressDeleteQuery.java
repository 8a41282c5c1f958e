/*
 * Room delete statement whose SQL depends on type: 0 removes the progress rows for one bound
 * work_spec_id, and any other value empties the whole WorkProgress table.
 */
package app.dispatch2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteQuery extends SharedSQLiteStatement {
    public final int type;

    public WorkProgressDeleteQuery(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
