/*
 * Maps RecentPlaylistInfo objects to and from rows of an eight-column table for greenDAO, whose
 * AbstractDao calls these methods during inserts, updates, loads and key lookups. Properties fixes
 * each column's ordinal, and that ordinal plus one is the bind index used by both bindValues
 * overloads, while the readers take the same ordinal added to the cursor offset. The nullable id
 * is the key: an entity inserted without one leaves that column unbound, and updateKeyAfterInsert
 * then stores the returned rowId in the entity, after which getKey and hasKey report it.
 */
package com.milatec.music.songer.player.andline.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.RecentPlaylistInfo;

import app.db.MusicDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class RecentPlaylistInfoDao extends AbstractDao<RecentPlaylistInfo, Long> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public RecentPlaylistInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Ordinals 0 to 7 here must line up with bind indexes 1 to 8 and cursor offsets 0 to 7 below;
     * only Id is flagged as the primary key.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property LocalPlaylistId = new Property(1, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property ServerPlaylistId = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property Name = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property Thumbnail = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property Type = new Property(5, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property Count = new Property(6, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property UpdateTime = new Property(7, Long.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecentPlaylistInfo entity) {
        // Clearing first matters when the statement is reused: a null field is skipped rather than
        // bound, so without this it would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();

        // A null id is left unbound, as for a new entity whose key comes back through
        // updateKeyAfterInsert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long localPlaylistId = entity.localPlaylistId;
        if (localPlaylistId != null) {
            stmt.bindLong(2, localPlaylistId);
        }

        String serverPlaylistId = entity.serverPlaylistId;
        if (serverPlaylistId != null) {
            stmt.bindString(3, serverPlaylistId);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }

        String thumbnail = entity.thumbnail;
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
        // type, count and updateTime are primitives, so they are bound on every call; the two ints
        // widen to long.
        stmt.bindLong(6, entity.type);
        stmt.bindLong(7, entity.count);
        stmt.bindLong(8, entity.updateTime);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecentPlaylistInfo entity) {
        // Same bindings as the SQLiteStatement overload, through greenDAO's statement wrapper; a
        // column change has to be made in both.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long localPlaylistId = entity.localPlaylistId;
        if (localPlaylistId != null) {
            stmt.bindLong(2, localPlaylistId);
        }

        String serverPlaylistId = entity.serverPlaylistId;
        if (serverPlaylistId != null) {
            stmt.bindString(3, serverPlaylistId);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }

        String thumbnail = entity.thumbnail;
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
        stmt.bindLong(6, entity.type);
        stmt.bindLong(7, entity.count);
        stmt.bindLong(8, entity.updateTime);
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, nonzero when other columns
        // come earlier in the row; a NULL key gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final RecentPlaylistInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null, while the three
        // primitive columns are read directly.
        RecentPlaylistInfo entity = new RecentPlaylistInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // localPlaylistId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serverPlaylistId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnail
            cursor.getInt(offset + 5), // type
            cursor.getInt(offset + 6), // count
            cursor.getLong(offset + 7) // updateTime
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, RecentPlaylistInfo entity, int offset) {
        // Refills an existing instance in place, using the same column offsets as the constructor
        // path above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.localPlaylistId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.serverPlaylistId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.type = cursor.getInt(offset + 5);
        entity.count = cursor.getInt(offset + 6);
        entity.updateTime = cursor.getLong(offset + 7);
     }
    
    @Override
    public final Long updateKeyAfterInsert(RecentPlaylistInfo entity, long rowId) {
        // rowId is what the insert returned; for example 42 sets id to 42, so later updates and
        // deletes of this entity target that row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(RecentPlaylistInfo entity) {
        // Null-safe, unlike hasKey, which dereferences entity and so needs a non-null argument.
        if(entity != null) {
            return entity.id;
        } 
        return null;
    }

    @Override
    public final boolean hasKey(RecentPlaylistInfo entity) {
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods write existing rows of this type.
        return true;
    }
    
}
