/*
 * Maps RecentPlaylistInfo objects to and from rows of an eight-column table through greenDAO's
 * AbstractDao hooks. The Properties ordinals 0 to 7 fix the column order that every bind and read
 * method relies on: statement parameters use the ordinal plus one, and cursor reads use the
 * caller's offset plus the ordinal. On insert the values are bound, then the SQLite row id comes
 * back through updateKeyAfterInsert and is stored as the entity's id. Every method casts its
 * Object argument to RecentPlaylistInfo, so passing another type fails with ClassCastException.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.RecentPlaylistInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

/**
 * DAO for recently played playlists.
 */
public class RecentPlaylistInfoDao extends AbstractDao {

    /**
     * The table name and column names come from StringDecoder.decode when the class initialises,
     * and are then shared as constants by every instance.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity RecentPlaylistInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (fourth argument true); its ordinal 0
         * puts it in the first column, which is where readKey looks.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LocalPlaylistId = new Property(1, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ServerPlaylistId = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Thumbnail = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Type, Count and UpdateTime map to primitives, so they have no null state and are always
         * bound and read as plain numbers.
         */
        public final static Property Type = new Property(5, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Count = new Property(6, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property UpdateTime = new Property(7, long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    };


    /**
     * The DaoConfig is handed unchanged to AbstractDao, which keeps it as the table and column
     * setup for building statements.
     */
    protected RecentPlaylistInfoDao(DaoConfig config) {
        super(config);
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        RecentPlaylistInfo entity = (RecentPlaylistInfo) o;
        // A compiled statement can be reused across entities, and a null field below skips its
        // bind; without this reset that slot would keep the previous entity's value instead of
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL rather than binding a number.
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
        // Primitive fields are bound with no null check; the parameter index is the property
        // ordinal plus one, so Type (ordinal 5) goes to parameter 6.
        stmt.bindLong(6, entity.type);
        stmt.bindLong(7, entity.count);
        stmt.bindLong(8, entity.updateTime);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // wrapper; the two must stay in step, or rows written through each path would differ.
        RecentPlaylistInfo entity = (RecentPlaylistInfo) o;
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

    /** @inheritdoc */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 because Id has ordinal 0; a NULL there gives a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which here matches column order; with offset
        // 3, for example, name is read from cursor column 6.
        RecentPlaylistInfo entity = new RecentPlaylistInfo( //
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
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        // Refills an existing object in place instead of allocating a new one, with the same null
        // handling as the constructing overload.
        RecentPlaylistInfo entity = (RecentPlaylistInfo) o;
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.localPlaylistId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.serverPlaylistId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.type = cursor.getInt(offset + 5);
        entity.count = cursor.getInt(offset + 6);
        entity.updateTime = cursor.getLong(offset + 7);
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((RecentPlaylistInfo) o).id = rowId;
        // Writes the row id into entity.id and returns it boxed as the key, so an entity inserted
        // with a null id leaves with its assigned id.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object o) {
        RecentPlaylistInfo entity = (RecentPlaylistInfo) o;
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(Object o) {
        RecentPlaylistInfo entity = (RecentPlaylistInfo) o;
        // Unlike getKey, this dereferences entity with no check, so the argument must be non-null.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for these entities.
        return true;
    }
    
}
