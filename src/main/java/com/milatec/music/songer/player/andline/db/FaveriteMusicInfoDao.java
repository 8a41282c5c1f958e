/*
 * Maps favourite-track entities of type FaveriteMusicInfo to and from rows of a greenDAO table
 * with nine columns: a Long key, six String fields and two more Long values. The Properties holder
 * gives each column its ordinal, Java type, property name, key flag and column name. Ordinal n is
 * read at cursor position offset + n and bound at parameter n + 1 in both bindValues methods. On
 * insert the entity is bound, and the SQLite row id is then written back into id. Reads either
 * build a new entity from a cursor or refresh an existing one. Column order must stay identical
 * across Properties, both bindValues overloads and both readEntity methods.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.FaveriteMusicInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

/**
 * The raw AbstractDao type is used, so every override receives Object and casts it to
 * FaveriteMusicInfo. Passing any other entity type throws ClassCastException.
 */
public class FaveriteMusicInfoDao extends AbstractDao {
    /**
     * Resolved once, at class initialisation, by StringDecoder.decode.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Column descriptors are created in the static blocks below, in textual order. The first
     * constructor argument is the ordinal and must equal the column's cursor offset in readEntity.
     */
    public static class Properties {
        public static final Property Id;

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            // Ordinal 0 is the only descriptor here whose primary-key flag is true. Its Long type
            // lets an unsaved entity carry a null id.
            Id = new Property(0, Long.class, decode, true, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            // Ordinals 1 to 8 are non-key columns. The class passed for each, String or Long, must
            // match the getter used at the same offset in both readEntity methods.
            PId = new Property(1, String.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Title = new Property(2, String.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Description = new Property(3, String.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            ThumbnailUrl = new Property(4, String.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            PublishTimestamp = new Property(5, Long.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            PlayUri = new Property(6, String.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Duration = new Property(7, Long.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }

        static {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] bArr = new byte[0];
            Type = new Property(8, String.class, decode, false, StringDecoder.decode(bArr, new byte[]{}));

        }


        /**
         * These fields are declared after the static blocks that assign them. Java allows
         * assignment by simple name before the declaration, and each final field is assigned
         * exactly once.
         */
        public static final Property PId;

        public static final Property Title;

        public static final Property Description;

        public static final Property ThumbnailUrl;

        public static final Property PublishTimestamp;

        public static final Property PlayUri;

        public static final Property Duration;

        public static final Property Type;
    }

    
    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        FaveriteMusicInfo faveriteMusicInfo = (FaveriteMusicInfo) entity;

        stmt.clearBindings();

        Long id = faveriteMusicInfo.id;
        // When id is null, parameter 1 is left cleared. The same pattern applies to every wrapper
        // field below.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pId = faveriteMusicInfo.pId;
        if (pId != null) {
            stmt.bindString(2, pId);
        }
 
        String title = faveriteMusicInfo.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = faveriteMusicInfo.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String thumbnailUrl = faveriteMusicInfo.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(5, thumbnailUrl);
        }
 
        Long publishTimestamp = faveriteMusicInfo.publishTimestamp;
        if (publishTimestamp != null) {
            // Long wrappers are unboxed for bindLong. For example, a publishTimestamp of 1500
            // binds as 1500 at index 6.
            stmt.bindLong(6, publishTimestamp);
        }
 
        String playUri = faveriteMusicInfo.playUri;
        if (playUri != null) {
            stmt.bindString(7, playUri);
        }
 
        Long duration = faveriteMusicInfo.duration;
        if (duration != null) {
            stmt.bindLong(8, duration);
        }
 
        String type = faveriteMusicInfo.type;
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from nine consecutive columns starting at offset. For example,
        // offset 0 reads columns 0 to 8, and offset 9 reads columns 9 to 17. Each column is
        // checked with isNull first, so SQL NULL becomes a null field.
        FaveriteMusicInfo entity = new FaveriteMusicInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnailUrl
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // publishTimestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playUri
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // duration
            cursor.isNull(offset + 8) ? null :cursor.getString(offset + 8) // type
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        FaveriteMusicInfo faveriteMusicInfo = (FaveriteMusicInfo) entity;

        faveriteMusicInfo.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        faveriteMusicInfo.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        faveriteMusicInfo.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        faveriteMusicInfo.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        faveriteMusicInfo.thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        faveriteMusicInfo.publishTimestamp = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        faveriteMusicInfo.playUri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        faveriteMusicInfo.duration = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        faveriteMusicInfo.type = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((FaveriteMusicInfo) entity).id = rowId;
        return rowId;
    }
    

    @Override
    public final Object getKey(Object entity) {
        if(entity != null) {
            return ((FaveriteMusicInfo)entity).id;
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
        FaveriteMusicInfo faveriteMusicInfo = (FaveriteMusicInfo) entity;

        stmt.clearBindings();

        Long id = faveriteMusicInfo.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pId = faveriteMusicInfo.pId;
        if (pId != null) {
            stmt.bindString(2, pId);
        }
 
        String title = faveriteMusicInfo.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = faveriteMusicInfo.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String thumbnailUrl = faveriteMusicInfo.thumbnailUrl;
        if (thumbnailUrl != null) {
            stmt.bindString(5, thumbnailUrl);
        }
 
        Long publishTimestamp = faveriteMusicInfo.publishTimestamp;
        if (publishTimestamp != null) {
            stmt.bindLong(6, publishTimestamp);
        }
 
        String playUri = faveriteMusicInfo.playUri;
        if (playUri != null) {
            stmt.bindString(7, playUri);
        }
 
        Long duration = faveriteMusicInfo.duration;
        if (duration != null) {
            stmt.bindLong(8, duration);
        }
 
        String type = faveriteMusicInfo.type;
        if (type != null) {
            stmt.bindString(9, type);
        }
    }
    
    @Override
    public final boolean hasKey(Object entity) {
        return ((FaveriteMusicInfo)entity).id != null;
    }
    
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Protected constructor. The DaoConfig passed in describes the table and is handed unchanged
     * to AbstractDao.
     */
    protected FaveriteMusicInfoDao(DaoConfig config) {
        super(config);
    }
}
