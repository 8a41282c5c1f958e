/*
 * Maps MainPlaylistInfo entities to an eight-column greenDAO table. The first five columns use
 * nullable wrappers (a Long id key, a Long localPlaylistId and three Strings) and are bound only
 * when non-null. type, count and updateTime are primitives that are always bound and are read
 * without isNull checks. As in the other DAOs, Properties ordinals fix cursor offsets and bind
 * indexes, and inserts copy the SQLite row id into id. Both bindValues overloads and both
 * readEntity methods must keep the same column order.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.MainPlaylistInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class MainPlaylistInfoDao extends AbstractDao {
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Ordinals 5 to 7 use Integer.TYPE and Long.TYPE to mark primitive fields, unlike the wrapper
     * classes used for ordinals 0 to 4.
     */
    public static class Properties {
        public static final Property Id;

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            // Ordinal 0 is the Long primary key, filled from the row id after insert.
            Id = new Property(0, Long.class, decode, true, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            // LocalPlaylistId is a nullable Long at ordinal 1 and is not the key; only ordinal 0
            // has the key flag set.
            LocalPlaylistId = new Property(1, Long.class, decode, false, StringDecoder.decode(bArr, new byte[0]));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            ServerPlaylistId = new Property(2, String.class, decode, false, StringDecoder.decode(bArr, new byte[0]));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Name = new Property(3, String.class, decode, false, StringDecoder.decode(bArr, new byte[0]));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Thumbnail = new Property(4, String.class, decode, false, StringDecoder.decode(bArr, new byte[0]));

        }

        static {
            // Built inline instead of through local variables, with the same arguments: ordinal,
            // type, property name, key flag and column name.
            Type = new Property(5, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[0]));

        }

        static {
            Count = new Property(6, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[0]));

        }

        static {
            // UpdateTime is a primitive long at ordinal 7, the last column, so it is read at
            // offset + 7.
            UpdateTime = new Property(7, Long.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[0]));

        }


        public static final Property LocalPlaylistId;

        public static final Property ServerPlaylistId;

        public static final Property Name;

        public static final Property Thumbnail;

        public static final Property Type;

        public static final Property Count;

        public static final Property UpdateTime;
    }

    
    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) entity;

        stmt.clearBindings();

        Long id = mainPlaylistInfo.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long localPlaylistId = mainPlaylistInfo.localPlaylistId;
        if (localPlaylistId != null) {
            stmt.bindLong(2, localPlaylistId);
        }
 
        String serverPlaylistId = mainPlaylistInfo.serverPlaylistId;
        if (serverPlaylistId != null) {
            stmt.bindString(3, serverPlaylistId);
        }
 
        String name = mainPlaylistInfo.name;
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String thumbnail = mainPlaylistInfo.thumbnail;
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }

        // The int fields type and count are widened to long for bindLong. For example, a count of
        // 12 binds as 12 at index 7.
        stmt.bindLong(6, mainPlaylistInfo.type);

        stmt.bindLong(7, mainPlaylistInfo.count);

        stmt.bindLong(8, mainPlaylistInfo.updateTime);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Reads eight columns from offset. Columns 5 to 7 go into primitives through getInt and
        // getLong with no isNull test, so the entity never holds null for them.
        MainPlaylistInfo entity = new MainPlaylistInfo(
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
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) entity;

        mainPlaylistInfo.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        mainPlaylistInfo.localPlaylistId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        mainPlaylistInfo.serverPlaylistId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        mainPlaylistInfo.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        mainPlaylistInfo.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        mainPlaylistInfo.type = cursor.getInt(offset + 5);
        mainPlaylistInfo.count = cursor.getInt(offset + 6);
        mainPlaylistInfo.updateTime = cursor.getLong(offset + 7);
     }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((MainPlaylistInfo) entity).id = rowId;
        return rowId;
    }
    

    @Override
    public final Object getKey(Object entity) {
        if(entity != null) {
            return ((MainPlaylistInfo)entity).id;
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
        MainPlaylistInfo mainPlaylistInfo = (MainPlaylistInfo) entity;

        stmt.clearBindings();

        Long id = mainPlaylistInfo.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long localPlaylistId = mainPlaylistInfo.localPlaylistId;
        if (localPlaylistId != null) {
            stmt.bindLong(2, localPlaylistId);
        }
 
        String serverPlaylistId = mainPlaylistInfo.serverPlaylistId;
        if (serverPlaylistId != null) {
            stmt.bindString(3, serverPlaylistId);
        }
 
        String name = mainPlaylistInfo.name;
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String thumbnail = mainPlaylistInfo.thumbnail;
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
        // The primitives are bound unconditionally, with no null branch.
        stmt.bindLong(6, mainPlaylistInfo.type);
        stmt.bindLong(7, mainPlaylistInfo.count);
        stmt.bindLong(8, mainPlaylistInfo.updateTime);
    }
    
    @Override
    public final boolean hasKey(Object entity) {
        return ((MainPlaylistInfo)entity).id != null;
    }
    
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Protected constructor that forwards the DaoConfig to AbstractDao.
     */
    protected MainPlaylistInfoDao(DaoConfig config) {
        super(config);
    }
}
