/*
 * Maps MyCollectInfo objects to rows of an eight-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. The columns are id, pId, title, description,
 * thumbnailUrl, publishTimestamp, playUri and duration, every one nullable. The layout is fixed by
 * the Properties ordinals. The two bindValues overloads write field ordinal N to parameter N+1.
 * readKey and both readEntity forms read column offset+N. updateKeyAfterInsert copies the inserted
 * row id back onto the entity, which getKey and hasKey then report.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MyCollectInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class MyCollectInfoDao extends AbstractDao<MyCollectInfo, Long> {
    
    /**
     * Table name used by greenDAO for this DAO's statements, computed once by StringDecoder when
     * the class is initialised.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    protected MyCollectInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Property ordinals are column positions. For example, Description has ordinal 3, so it binds
     * at parameter 4 and is read from cursor column offset+3. Only Id is flagged as primary key by
     * the fourth argument.
     */
    public static class Properties {
        
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PId = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Title = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Description = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ThumbnailUrl = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PublishTimestamp = new Property(5, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PlayUri = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Duration = new Property(7, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, MyCollectInfo entity) {
        // Clearing first makes every parameter skipped by a null check below NULL. Without it, a
        // reused statement could keep a title or duration bound for an earlier entity.
        stmt.clearBindings();
        
        // Every field here is an object type. Each one is bound only when non-null, so each stored
        // column can hold NULL.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String pId = entity.pId;
        if (pId != null) {
            stmt.bindString(2, pId);
        }
        
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
        
        String description = entity.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
        
        String thumbnailUrl = entity.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(5, thumbnailUrl);
        }
        
        Long publishTimestamp = entity.publishTimestamp;
        if (publishTimestamp != null) {
            // publishTimestamp and duration are Long objects, bound with bindLong only after the
            // null check. A null value is left as NULL instead of being unboxed.
            stmt.bindLong(6, publishTimestamp);
        }
        
        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(7, playUri);
        }
        
        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(8, duration);
        }
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, MyCollectInfo entity) {
        // Same binding as the SQLiteStatement overload through greenDAO's statement wrapper;
        // indices 1 to 8 must stay identical in both.
        stmt.clearBindings();
        
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String pId = entity.pId;
        if (pId != null) {
            stmt.bindString(2, pId);
        }
        
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
        
        String description = entity.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
        
        String thumbnailUrl = entity.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(5, thumbnailUrl);
        }
        
        Long publishTimestamp = entity.publishTimestamp;
        if (publishTimestamp != null) {
            stmt.bindLong(6, publishTimestamp);
        }
        
        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(7, playUri);
        }
        
        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(8, duration);
        }
    }
    
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row; a NULL key
        // column gives a null key instead of zero.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final MyCollectInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments are passed as columns 0, 5, 7, 1, 2, 3, 4, 6, so the two Long
        // columns come right after id. This follows the MyCollectInfo constructor's parameter
        // order, not the column order. Reordering columns or constructor parameters needs both
        // lists checked.
        MyCollectInfo entity = new MyCollectInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5),
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }
    
    @Override
    public final void readEntity(Cursor cursor, MyCollectInfo entity, int offset) {
        // Unlike the constructor form, this fills an existing instance field by field in column
        // order. It uses the same offset+ordinal rule, so with offset 2, title comes from cursor
        // column 4.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.publishTimestamp = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.playUri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.duration = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
    }
    
    @Override
    public final Long updateKeyAfterInsert(MyCollectInfo entity, long rowId) {
        // rowId is the id produced by the insert. Storing it on the entity makes hasKey true
        // afterwards, so later updates and deletes target that row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(MyCollectInfo entity) {
        // A null entity yields a null key here rather than an exception.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }
    
    @Override
    public final boolean hasKey(MyCollectInfo entity) {
        // This dereferences entity without a null check, unlike getKey, so the entity passed in
        // must be non-null.
        return entity.id != null;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        // Always true. The entity's fields are written in place by the three-argument readEntity
        // and by updateKeyAfterInsert.
        return true;
    }
    
}
