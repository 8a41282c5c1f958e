/*
 * Converts RecentMusicInfo objects to and from a ten-column SQLite table through greenDAO's
 * AbstractDao, following the same pattern as PlaylistInfoDao. Reads take columns offset through
 * offset + 9, writes bind the same fields to parameters 1 through 10, and the Properties ordinals
 * tie the two together. Every column except type may be NULL: nullable fields are checked with
 * isNull when read and are left unbound when null on write. The id key is set from the row id
 * after an insert.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.RecentMusicInfo;

import app.dispatch2.StringDecoder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RecentMusicInfoDao extends AbstractDao<RecentMusicInfo, Long> {

    /**
     * Table name, produced once by StringDecoder.decode when the class is initialized; each column
     * name below is produced the same way.
     */
    public static final String TABLENAME;

    static  {
        TABLENAME = StringDecoder.decode(new byte[]{},new byte[]{});
    }
    /**
     * Each ordinal is both the cursor offset and one less than the 1-based bind index, e.g.
     * UpdateTime has ordinal 9, is read at offset + 9 and is bound to parameter 10. Id alone is
     * flagged as the primary key.
     */
    public static class Properties {

        public static final Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{},new byte[]{}), true, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property PId = new Property(1, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property Title = new Property(2, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property Description = new Property(3, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property ThumbnailUrl = new Property(4, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property PlayUri = new Property(5, String.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        /**
         * Held as a nullable integer here, while PlaylistInfoDao keeps its playlistId as a string.
         */
        public static final Property PlaylistId = new Property(6, Long.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        /**
         * Type is the only primitive column, so it has no null branch on read or write.
         */
        public static final Property Type = new Property(7, int.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        /**
         * Duration and UpdateTime are nullable Longs, so a missing value stays NULL in the row
         * instead of becoming 0.
         */
        public static final Property Duration = new Property(8, Long.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

        public static final Property UpdateTime = new Property(9, Long.class, StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));

    }

    /**
     * Passes the config to AbstractDao unchanged.
     */
    protected RecentMusicInfoDao(DaoConfig config) {
        super(config);
    }


    /** @inheritdoc */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; NULL yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public final RecentMusicInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row starting at offset; with offset 3, as when these
        // columns follow three others in a joined row, id is read from column 3 and updateTime
        // from column 12.
        RecentMusicInfo entity = new RecentMusicInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnailUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // playUri
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // playlistId
                cursor.getInt(offset + 7), // type
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // updateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, RecentMusicInfo entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor path above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.playUri = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.playlistId = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        // Read without an isNull check because the field is a primitive int.
        entity.type = cursor.getInt(offset + 7);
        entity.duration = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        entity.updateTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
    }

    @Override
    public final Long getKey(RecentMusicInfo entity) {
        // Returns null for a null entity, and also for an entity whose id is still unset.
        return entity != null ? entity.id : null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecentMusicInfo entity) {
        // Clearing first resets every parameter to NULL, so each null field skipped below is
        // written as NULL rather than keeping the value bound for the previous entity.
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
 
        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(6, playUri);
        }
 
        Long playlistId = entity.playlistId;
        if (playlistId != null) {
            stmt.bindLong(7, playlistId);
        }
        // Always bound, sitting between the nullable playlistId at 7 and duration at 9.
        stmt.bindLong(8, entity.type);
 
        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
 
        Long updateTime = entity.updateTime;
        if (updateTime != null) {
            stmt.bindLong(10, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecentMusicInfo entity) {
        // Does the same binding as the DatabaseStatement overload, but for Android's own statement
        // type; any column change must be made in both.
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
 
        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(6, playUri);
        }
 
        Long playlistId = entity.playlistId;
        if (playlistId != null) {
            stmt.bindLong(7, playlistId);
        }
        stmt.bindLong(8, entity.type);
 
        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
 
        Long updateTime = entity.updateTime;
        if (updateTime != null) {
            stmt.bindLong(10, updateTime);
        }
    }

    /** @inheritdoc */
    @Override    
    public final Long updateKeyAfterInsert(RecentMusicInfo entity, long rowId) {
        // Writes the row id returned by the insert back into the entity, so later updates and
        // deletes can address the row; e.g. rowId 7 sets id to 7.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean hasKey(RecentMusicInfo entity) {
        // False while id is null, as for a new entity that has not been inserted.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that stored instances of this entity may be updated.
        return true;
    }
    
}
