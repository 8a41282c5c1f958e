/*
 * Maps MyCollectPlaylistInfo objects to rows of an eight-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Properties fixes the column order: id, localId, pId,
 * title, description, thumbnailUrl, publishTimestamp, playUri. Only localId is a primitive and
 * always holds a value; every other column may be NULL. bindValues writes ordinal N to parameter
 * N+1, and readKey and readEntity read column offset+N, so any column change must touch all of
 * them. updateKeyAfterInsert writes the inserted row id back onto the entity.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.MyCollectPlaylistInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class MyCollectPlaylistInfoDao extends AbstractDao<MyCollectPlaylistInfo, Long> {
    
    /**
     * Table name used by greenDAO for this DAO's statements, computed once by StringDecoder when
     * the class is initialised.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    protected MyCollectPlaylistInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Ordinals give column positions. LocalId at ordinal 1 shifts every later field by one
     * compared with the other collection DAO: pId here binds at parameter 3, not 2. Only Id is
     * flagged as primary key.
     */
    public static class Properties {
        
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LocalId = new Property(1, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PId = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Title = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Description = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ThumbnailUrl = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PublishTimestamp = new Property(6, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PlayUri = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, MyCollectPlaylistInfo entity) {
        // Clearing first leaves each parameter skipped by a null check as NULL, rather than a
        // value bound for an earlier entity on a reused statement.
        stmt.clearBindings();
        
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // localId is an int, so it is always bound, widened to long, with no null branch; zero is
        // stored as zero, not NULL.
        stmt.bindLong(2, entity.localId);
        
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
        
        // publishTimestamp is a Long object. It is bound only when non-null, so a missing
        // timestamp is stored as NULL rather than unboxed.
        Long publishTimestamp = entity.publishTimestamp;
        if (publishTimestamp != null) {
            stmt.bindLong(7, publishTimestamp);
        }
        
        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(8, playUri);
        }
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, MyCollectPlaylistInfo entity) {
        // Same binding as the SQLiteStatement overload through greenDAO's statement wrapper.
        // Parameters 1 to 8 must keep the same fields in both.
        stmt.clearBindings();
        
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.localId);
        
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
    }
    
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row; a NULL key column
        // yields null instead of zero.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final MyCollectPlaylistInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 7, unlike the collect-info DAO. localId is read with
        // getInt and no isNull check, so that column is expected to be non-NULL.
        MyCollectPlaylistInfo entity = new MyCollectPlaylistInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
        return entity;
    }
    
    @Override
    public final void readEntity(Cursor cursor, MyCollectPlaylistInfo entity, int offset) {
        // Refills an existing instance in place with the same offset+ordinal rule. With offset 3,
        // for example, playUri comes from cursor column 10.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.localId = cursor.getInt(offset + 1);
        entity.pId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.description = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.thumbnailUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.publishTimestamp = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.playUri = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }
    
    @Override
    public final Long updateKeyAfterInsert(MyCollectPlaylistInfo entity, long rowId) {
        // rowId is the id produced by the insert. Storing it makes hasKey true, so later updates
        // and deletes address that row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(MyCollectPlaylistInfo entity) {
        // A null entity gives a null key here rather than throwing.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }
    
    @Override
    public final boolean hasKey(MyCollectPlaylistInfo entity) {
        // Reads entity.id with no null check, unlike getKey, so the entity passed in must be
        // non-null.
        return entity.id != null;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        // Always true. The in-place readEntity and updateKeyAfterInsert both write into existing
        // entity objects.
        return true;
    }
    
}
