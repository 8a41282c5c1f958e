/*
 * Inserts one link between a tag and a work spec: createQuery gives a two-placeholder insert, and
 * bind fills it from a WorkTag, with the tag at position 1 and the work spec id at position 2.
 */
package app.dispatch2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

import storage.InsertAdapter;

// The insert statement of a merged WorkManager DAO; kind 3 links a tag to a work spec.
public final class EntityInsertAdapter extends InsertAdapter {
    public final Object owner;
    public final int kind;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // If a row would break a unique or primary-key constraint, OR IGNORE makes SQLite skip it
        // without raising an error and leaves the existing row as it is.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a WorkTag fails this cast with ClassCastException.
        WorkTag workTag = (WorkTag) entity;
        // Each null string is bound as SQL NULL instead of being passed to bindString.
        if (workTag.getTag() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workTag.getTag());
        }
        if (workTag.getWorkSpecId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workTag.getWorkSpecId());
        }
    }
}
