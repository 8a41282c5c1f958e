/*
 * Maps MusicClickInfo objects to and from rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long id. The Properties ordinals fix the column layout: id, pId, clickTime,
 * count. bindValues writes each field at parameter ordinal plus one, and readKey and readEntity
 * read the same fields at cursor column offset plus ordinal. Both sides must change together.
 * After an insert, updateKeyAfterInsert stores the new row id on the entity.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.MusicClickInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class MusicClickInfoDao extends AbstractDao<MusicClickInfo, Long> {
    
    /**
     * Table name used by greenDAO for this DAO's statements, computed once by StringDecoder when
     * the class is initialised.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    protected MusicClickInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Each Property's first argument is its column position, which the bind and read methods below
     * hard-code. The fourth argument marks Id as the only primary key.
     */
    public static class Properties {
        
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PId = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ClickTime = new Property(2, long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Count = new Property(3, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, MusicClickInfo entity) {
        // Clearing first leaves every parameter skipped below as NULL, so a null id or pId never
        // inherits a value bound for a previous entity on a reused statement.
        stmt.clearBindings();
        
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String pId = entity.pId;
        if (pId != null) {
            stmt.bindString(2, pId);
        }
        // clickTime and count are primitives, so they are always bound, with no null branch; count
        // is widened from int to long.
        stmt.bindLong(3, entity.clickTime);
        stmt.bindLong(4, entity.count);
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, MusicClickInfo entity) {
        // Same binding as the SQLiteStatement overload through greenDAO's statement wrapper; the
        // two must keep identical indices.
        stmt.clearBindings();
        
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String pId = entity.pId;
        if (pId != null) {
            stmt.bindString(2, pId);
        }
        stmt.bindLong(3, entity.clickTime);
        stmt.bindLong(4, entity.count);
    }
    
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so the key is read at
        // offset plus zero and comes back null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final MusicClickInfo readEntity(Cursor cursor, int offset) {
        MusicClickInfo entity = new MusicClickInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2),
                cursor.getInt(offset + 3)
        );
        return entity;
    }
    
    @Override
    public final void readEntity(Cursor cursor, MusicClickInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.clickTime = cursor.getLong(offset + 2);
        entity.count = cursor.getInt(offset + 3);
    }
    
    @Override
    public final Long updateKeyAfterInsert(MusicClickInfo entity, long rowId) {
        // rowId is the id produced by the insert. Writing it onto the entity lets later update,
        // delete and getKey calls find that row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(MusicClickInfo entity) {
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }
    
    @Override
    public final boolean hasKey(MusicClickInfo entity) {
        // Unlike getKey, this dereferences entity with no null check, so callers must pass a
        // non-null entity.
        return entity.id != null;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
