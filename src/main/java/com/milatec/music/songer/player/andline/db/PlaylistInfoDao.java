/*
 * Converts PlaylistInfo objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, which calls these methods while it runs queries, inserts, updates and refreshes.
 * Reads walk a Cursor from an offset the caller gives, across six columns in a fixed order, and
 * writes bind the same six fields to statement parameters 1 to 6. The order in Properties, the
 * cursor offsets and the bind indices must stay aligned, or a field is read from or written to the
 * wrong column. The id field is the key and is set from the row id after an insert.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.PlaylistInfo;

import app.dispatch2.StringDecoder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PlaylistInfoDao extends AbstractDao<PlaylistInfo, Long> {

    /**
     * Table name, produced once by StringDecoder.decode when the class is initialized; the column
     * names below are produced the same way.
     */
    public static final String TABLENAME;

    static  {
        TABLENAME = StringDecoder.decode(new byte[]{},new byte[]{});
    }
    /**
     * Each Property's first argument is its ordinal, which equals its cursor offset from the row
     * start and is one less than its 1-based bind index, e.g. Type has ordinal 3, is read at
     * offset + 3 and is bound to parameter 4. Only Id passes true, marking it as the primary key.
     */
    public static class Properties {

        public static final Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{},new byte[]{}), true, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property Name = new Property(1, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property ThumbnailUrl = new Property(2, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property Type = new Property(3, int.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property PlaylistId = new Property(4, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property IsRename = new Property(5, boolean.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

    }

    protected PlaylistInfoDao(DaoConfig config) {
        super(config);
    }


    /** @inheritdoc */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public final PlaylistInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row, checking nullable columns with isNull first, while
        // type and isRename are read straight into primitives.
        PlaylistInfo entity = new PlaylistInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumbnailUrl
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // playlistId
                cursor.getShort(offset + 5) != 0 // isRename
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, PlaylistInfo entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column order as
        // the constructor path above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.thumbnailUrl = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.type = cursor.getInt(offset + 3);
        entity.playlistId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // Any nonzero stored value becomes true, so 1 reads as true and 0 as false.
        entity.isRename = cursor.getShort(offset + 5) != 0;
    }

    @Override
    public final Long getKey(PlaylistInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PlaylistInfo entity) {
        // Clearing first resets every parameter to NULL, so a null field that is skipped below is
        // written as NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String thumbnailUrl = entity.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(3, thumbnailUrl);
        }
        stmt.bindLong(4, entity.type);
 
        String playlistId = entity.playlistId;
        if (playlistId != null) {
            stmt.bindString(5, playlistId);
        }
        // The boolean is stored as an integer, 1 for true and 0 for false, which matches the
        // getShort check on read.
        stmt.bindLong(6, entity.isRename ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PlaylistInfo entity) {
        // Does the same binding as the DatabaseStatement overload, but for Android's own statement
        // type; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String thumbnailUrl = entity.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(3, thumbnailUrl);
        }
        stmt.bindLong(4, entity.type);
 
        String playlistId = entity.playlistId;
        if (playlistId != null) {
            stmt.bindString(5, playlistId);
        }
        stmt.bindLong(6, entity.isRename ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override    
    public final Long updateKeyAfterInsert(PlaylistInfo entity, long rowId) {
        // Copies the row id returned by the insert into the entity, so later updates and deletes
        // can find the row; e.g. rowId 42 sets id to 42.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean hasKey(PlaylistInfo entity) {
        // False while id is null, as for a new entity that has not been inserted.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
