package storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

// Inserts one entity with the statement its subclass builds and binds.
public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final void insertEntity(Object entity) {
        insert(entity);
    }
}
