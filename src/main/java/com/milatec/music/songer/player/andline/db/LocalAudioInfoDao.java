/*
 * Maps LocalAudioInfo entities to a three-column greenDAO table: a String primary key, a String
 * name and an isDelete flag stored as 0 or 1. The key comes from the entity itself, so an insert
 * writes no row id back. The Properties ordinals fix the cursor offset and the bind index (ordinal
 * + 1) used by both bindValues overloads and both readEntity methods.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.LocalAudioInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class LocalAudioInfoDao extends AbstractDao {
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static class Properties {
        public static final Property Id;

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = {26, -95};
            // Ordinal 0 is a String key with the primary-key flag set. Its value has to be on the
            // entity before insert, because no row id replaces it.
            Id = new Property(0, String.class, decode, true, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Name = new Property(1, String.class, decode, false, StringDecoder.decode(bArr, new byte[0]));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Boolean.TYPE marks a primitive boolean. Having no null state, it is always bound and
            // is read without an isNull check.
            IsDelete = new Property(2, Boolean.TYPE, decode, false, decode2);

        }


        public static final Property Name;

        public static final Property IsDelete;
    }

    
    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        LocalAudioInfo localAudioInfo = (LocalAudioInfo) entity;

        stmt.clearBindings();

        String id = localAudioInfo.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = localAudioInfo.name;
        if (name != null) {
            stmt.bindString(2, name);
        }

        // Always bound: true becomes 1 and false becomes 0, so this DAO never leaves parameter 3
        // NULL.
        stmt.bindLong(3, localAudioInfo.isDelete ? 1L: 0L);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // getShort(offset + 2) != 0 turns a stored 1 into true and a 0 into false. Any other
        // non-zero value also reads as true.
        LocalAudioInfo entity = new LocalAudioInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getShort(offset + 2) != 0 // isDelete
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        LocalAudioInfo localAudioInfo = (LocalAudioInfo) entity;

        localAudioInfo.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        localAudioInfo.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        localAudioInfo.isDelete = cursor.getShort(offset + 2) != 0;
     }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        return ((LocalAudioInfo) entity).id;
    }
    

    @Override
    public final Object getKey(Object entity) {
        if(entity != null) {
            return ((LocalAudioInfo)entity).id;
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, Object entity) {
        LocalAudioInfo localAudioInfo = (LocalAudioInfo) entity;

        stmt.clearBindings();

        String id = localAudioInfo.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = localAudioInfo.name;
        if (name != null) {
            stmt.bindString(2, name);
        }

        stmt.bindLong(3, localAudioInfo.isDelete ? 1L: 0L);
    }
    
    @Override
    public final boolean hasKey(Object entity) {
        return ((LocalAudioInfo)entity).id != null;
    }
    
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Protected constructor that passes the DaoConfig straight to AbstractDao.
     */
    protected LocalAudioInfoDao(DaoConfig config) {
        super(config);
    }
}
