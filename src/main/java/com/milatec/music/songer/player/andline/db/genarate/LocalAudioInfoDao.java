/*
 * Maps LocalAudioInfo objects to and from rows of one SQLite table for greenDAO, with a String
 * primary key, a nullable name and a boolean stored as an integer. bindValues writes parameters 1
 * to 3 and readEntity reads columns offset to offset+2, both in Properties ordinal order. Because
 * the key is a String the entity already holds, an insert leaves it as it was rather than
 * replacing it with a row id.
 */
package com.milatec.music.songer.player.andline.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.LocalAudioInfo;

import app.db.MusicDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class LocalAudioInfoDao extends AbstractDao {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity LocalAudioInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key and, unlike the numeric keys of the other entities, is a String,
         * so SQLite row ids never become keys for this entity.
         */
        public final static Property Id = new Property(0, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{-106, 80}, new byte[]{}));
        public final static Property Name = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsDelete = new Property(2, boolean.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public LocalAudioInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        LocalAudioInfo entity = (LocalAudioInfo) o;
        // Clearing keeps a reused statement from carrying over an earlier entity's id or name when
        // the current one is null.
        stmt.clearBindings();
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        // isDelete is a primitive boolean, so it is always bound: 1 for true, 0 for false.
        stmt.bindLong(3, entity.isDelete ? 1L: 0L);
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        LocalAudioInfo entity = (LocalAudioInfo) o;
        stmt.clearBindings();
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.isDelete ? 1L: 0L);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Any nonzero value in the third column reads back as true, so a stored 1 gives isDelete
        // true and 0 gives false.
        LocalAudioInfo entity = new LocalAudioInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getShort(offset + 2) != 0 // isDelete
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        LocalAudioInfo entity = (LocalAudioInfo) o;
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.isDelete = cursor.getShort(offset + 2) != 0;
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        // The row id is ignored; the returned key is the id the entity already had, which stays
        // unchanged.
        return ((LocalAudioInfo) o).id;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object o) {
        LocalAudioInfo entity = (LocalAudioInfo) o;
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(Object o) {
        // An entity whose id is null counts as having no key.
        return ((LocalAudioInfo) o).id != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
