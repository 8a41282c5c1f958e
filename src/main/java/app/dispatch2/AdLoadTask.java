/*
 * Writes one key and long value as a Preference row: createQuery gives an insert with two
 * placeholders, and bind fills them from a Preference entity, with the key at position 1 and the
 * value at position 2.
 */
package app.dispatch2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;

import storage.InsertAdapter;

// The insert statements of the merged DAOs; kind 1 stores a WorkManager preference (key, long value).
public final class AdLoadTask extends InsertAdapter {
    public final Object owner;
    public final int kind;

    public AdLoadTask(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // If the row would break a unique or primary-key constraint, OR REPLACE deletes the
        // clashing row first, so writing a key again replaces its value.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a Preference.
        Preference preference = (Preference) entity;
        if (preference.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.getKey());
        }
        // A null Long is stored as SQL NULL; any other value is unboxed to its long.
        if (preference.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.getValue().longValue());
        }
    }
}
