/*
 * Maps CacheFileInfo entities to and from rows of a twelve-column SQLite table for greenDAO. The
 * nested Properties list the columns in order, and that order sets the 1-based bind indexes in
 * both bindValues overloads and the 0-based cursor offsets in readKey and both readEntity methods.
 * The id column is the key: getKey and hasKey read it, and updateKeyAfterInsert writes the new row
 * id back into the entity after an insert. Adding, removing or reordering a column means changing
 * Properties, both bindValues methods and both readEntity methods together.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.CacheFileInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

/**
 * The superclass is used raw, so each override takes Object and casts it to CacheFileInfo; passing
 * any other type fails with a ClassCastException.
 */
public class CacheFileInfoDao extends AbstractDao {

    /**
     * Name of the table that this DAO reads and writes, built at class load time.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity CacheFileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal and must match the cursor offset used
         * in readEntity and, plus one, the bind index used in bindValues. Id is the only property
         * whose primary-key flag is true.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property DownloadId = new Property(1, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PId = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Title = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Description = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ThumbnailUrl = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PublishTimestamp = new Property(6, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PlayUri = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Duration = new Property(8, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Size = new Property(9, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AddTime = new Property(10, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Status is a primitive int, unlike the boxed fields above, so it always has a value and
         * is never written as NULL.
         */
        public final static Property Status = new Property(11, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Protected, so instances are built from a DaoConfig by code in this package or by subclasses.
     */
    protected CacheFileInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Fills an insert or update statement from the entity. Bindings are cleared first so that
     * values left over from the previous entity do not stay behind. After the clear, a null field
     * is skipped and its parameter stays unbound, so SQLite stores NULL. For example, an entity
     * with only title and status set binds index 4 and index 12, and writes NULL to the other ten
     * columns.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        CacheFileInfo entity = (CacheFileInfo) o;
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long downloadId = entity.downloadId;
        if (downloadId != null) {
            stmt.bindLong(2, downloadId);
        }

        String pId = entity.pId;
        if (pId != null) {
            stmt.bindString(3, pId);
        }

        String title = entity.title;
        if (title != null) {
            stmt.bindString(4, title);
        }

        String description = entity.description;
        if (description != null) {
            stmt.bindString(5, description);
        }

        String thumbnailUrl = entity.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(6, thumbnailUrl);
        }

        Long publishTimestamp = entity.publishTimestamp;
        if (publishTimestamp != null) {
            stmt.bindLong(7, publishTimestamp);
        }

        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(8, playUri);
        }

        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }

        Long size = entity.size;
        if (size != null) {
            stmt.bindLong(10, size);
        }

        Long addTime = entity.addTime;
        if (addTime != null) {
            stmt.bindLong(11, addTime);
        }
        // Bound without a null check because status is a primitive int.
        stmt.bindLong(12, entity.status);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must keep identical indexes and null handling, or rows written through one path would read
     * back differently from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        CacheFileInfo entity = (CacheFileInfo) o;
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long downloadId = entity.downloadId;
        if (downloadId != null) {
            stmt.bindLong(2, downloadId);
        }

        String pId = entity.pId;
        if (pId != null) {
            stmt.bindString(3, pId);
        }

        String title = entity.title;
        if (title != null) {
            stmt.bindString(4, title);
        }

        String description = entity.description;
        if (description != null) {
            stmt.bindString(5, description);
        }

        String thumbnailUrl = entity.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(6, thumbnailUrl);
        }

        Long publishTimestamp = entity.publishTimestamp;
        if (publishTimestamp != null) {
            stmt.bindLong(7, publishTimestamp);
        }

        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(8, playUri);
        }

        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }

        Long size = entity.size;
        if (size != null) {
            stmt.bindLong(10, size);
        }

        Long addTime = entity.addTime;
        if (addTime != null) {
            stmt.bindLong(11, addTime);
        }
        stmt.bindLong(12, entity.status);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset is where those columns start in
        // the cursor, which is nonzero when they follow another entity's columns in a joined
        // query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity with columns taken in Properties order. Each boxed field becomes
        // null when its column is NULL. For example, with offset 12, title is read from column 15
        // and status from column 23.
        CacheFileInfo entity = new CacheFileInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // downloadId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // thumbnailUrl
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // publishTimestamp
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // playUri
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // size
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // addTime
                cursor.getInt(offset + 11) // status
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        // Overwrites every field of an existing instance from the row in place, so a field whose
        // column is NULL is reset to null rather than keeping its old value.
        CacheFileInfo entity = (CacheFileInfo) o;
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.downloadId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.pId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.description = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.thumbnailUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.publishTimestamp = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.playUri = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.duration = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        entity.size = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.addTime = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        entity.status = cursor.getInt(offset + 11);
     }

    @Override
    public final Object getKey(Object o) {
        CacheFileInfo entity = (CacheFileInfo) o;
        // Returns null for a null entity instead of throwing. An entity that has not been inserted
        // yet also yields null, because its id is still unset.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(Object o) {
        // Unlike getKey, this dereferences the entity directly, so a null argument throws.
        return ((CacheFileInfo) o).id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on entities of this type, not only inserts and
        // deletes.
        return true;
    }

    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((CacheFileInfo) o).id = rowId;
        return rowId;
    }
}
