/*
 * Maps FaveriteMusicInfo objects to and from rows of one SQLite table for greenDAO, which calls
 * these overrides from AbstractDao during inserts, updates, queries and loads. The Properties
 * ordinals fix the column order. The bindValues methods write fields to parameters 1 through 9 in
 * that order, and the readEntity methods read them back from cursor columns offset through
 * offset+8. The Long id is the primary key; after an insert the base class passes the new SQLite
 * row id to updateKeyAfterInsert, which stores it in the entity.
 */
package com.milatec.music.songer.player.andline.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.FaveriteMusicInfo;

import app.db.MusicDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class FaveriteMusicInfoDao extends AbstractDao {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity FaveriteMusicInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal must equal the position used by bindValues (ordinal + 1) and
         * readEntity (offset + ordinal), so reordering here means changing both methods as well.
         * Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PId = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Title = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Description = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ThumbnailUrl = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PublishTimestamp = new Property(5, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PlayUri = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Duration = new Property(7, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Type = new Property(8, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * The constructor only hands the table configuration and the owning session to AbstractDao.
     */
    public FaveriteMusicInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // The cast throws ClassCastException if anything other than a FaveriteMusicInfo is passed.
        FaveriteMusicInfo entity = (FaveriteMusicInfo) o;
        // Clearing first matters when a prepared statement is reused: a parameter skipped below
        // for a null field would otherwise keep the value bound for the previous entity instead of
        // becoming SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound and therefore NULL. Every field here is an object
        // type, so each one below follows the same null-skip pattern.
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
 
        String type = entity.type;
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement; the
     * two must stay in step, parameter for parameter.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        FaveriteMusicInfo entity = (FaveriteMusicInfo) o;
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
 
        String type = entity.type;
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is the first of this entity's columns; offset is where
        // those columns start in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from nine consecutive columns, mapping SQL NULL to Java null for
        // each; for example, with offset 4 the title comes from column 6 and the type from column
        // 12.
        FaveriteMusicInfo entity = new FaveriteMusicInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnailUrl
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // publishTimestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playUri
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        FaveriteMusicInfo entity = (FaveriteMusicInfo) o;
        // Refills an existing object in place instead of allocating a new one, using the same
        // column layout and null handling as the two-argument readEntity.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.publishTimestamp = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.playUri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.duration = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        entity.type = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        // rowId is the SQLite row id produced by the insert; it is written into the entity and
        // also returned as the key.
        FaveriteMusicInfo entity = (FaveriteMusicInfo) o;
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object o) {
        // A null entity yields a null key rather than an exception.
        FaveriteMusicInfo entity = (FaveriteMusicInfo) o;
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(Object o) {
        // Unlike getKey, this throws NullPointerException for a null argument.
        return ((FaveriteMusicInfo) o).id != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells the base class that the entity's fields may be changed in place, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
