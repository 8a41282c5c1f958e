/*
 * Maps MySongList entities to a nine-column SQLite table through greenDAO's AbstractDao, keyed by
 * a Long id. As in MyCollectPlaylistSongInfoDao, the Properties ordinals drive both directions:
 * bindValues binds at ordinal + 1 and readEntity reads offset + ordinal. This table adds
 * publishTimestamp at ordinal 5, which shifts playUri, playlistId and duration one place later
 * than in that DAO. Key handling works the same way: updateKeyAfterInsert sets id after an insert,
 * while getKey and hasKey read it back.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.MySongList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class MySongListDao extends AbstractDao<MySongList, Long> {

    /**
     * Table name, produced by StringDecoder.decode when the class loads.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity MySongList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */

    public static class Properties {
        public final static Property Id;
        public final static Property PId;
        public final static Property Title;
        public final static Property Description;
        public final static Property ThumbnailUrl;
        public final static Property PublishTimestamp;
        public final static Property PlayUri;
        public final static Property PlaylistId;
        public final static Property Duration;

        static {
            // The arguments are ordinal, Java type, property name, primary-key flag and column
            // name. Only Id is the primary key, and ordinals 0 to 8 must line up with the bind and
            // read positions below.
            Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PId = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Title = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Description = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThumbnailUrl = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A Long held at ordinal 5, between the thumbnail URL and play URI columns. It binds
            // at parameter 6 and reads from offset + 5.
            PublishTimestamp = new Property(5, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PlayUri = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PlaylistId = new Property(7, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Duration = new Property(8, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * config supplies the database and table settings that AbstractDao uses for statements and
     * cursor reads.
     */
    protected MySongListDao(DaoConfig config) {
        super(config);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MySongList entity) {
        // Clearing first makes each null field below end up NULL. Without it, a reused statement
        // would keep the previous entity's value for that parameter.
        stmt.clearBindings();

        // A null id stays NULL in the statement. updateKeyAfterInsert then puts the new row id
        // into the entity.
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

        // Bound as a long at parameter 6. A null timestamp leaves the parameter NULL, not 0.
        Long publishTimestamp = entity.publishTimestamp;
        if (publishTimestamp != null) {
            stmt.bindLong(6, publishTimestamp);
        }

        String playUri = entity.playUri;
        if (playUri != null) {
            stmt.bindString(7, playUri);
        }

        Long playlistId = entity.playlistId;
        if (playlistId != null) {
            stmt.bindLong(8, playlistId);
        }

        // Duration has ordinal 8, so it binds at parameter 9, the last of nine.
        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement wrapper. The two
     * must use the same parameter numbers.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MySongList entity) {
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

        Long playlistId = entity.playlistId;
        if (playlistId != null) {
            stmt.bindLong(8, playlistId);
        }

        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
    }

    /**
     * Reads the key from the first column of the segment at offset. A NULL there returns null
     * instead of the 0 that getLong would give.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final MySongList readEntity(Cursor cursor, int offset) {
        // Unlike MyCollectPlaylistSongInfo's constructor, this one takes its arguments in column
        // order, so argument n reads offset + n. For example, with offset 0 the sixth argument,
        // publishTimestamp, reads column 5.
        MySongList entity = new MySongList(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnailUrl
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // publishTimestamp
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playUri
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // playlistId
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // duration
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void readEntity(Cursor cursor, MySongList entity, int offset) {
        // Overwrites every field of an existing instance from the row, including id. A NULL column
        // therefore resets that field to null.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.publishTimestamp = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.playUri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.playlistId = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        entity.duration = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(MySongList entity, long rowId) {
        // Writes the row id from the insert into entity.id and returns it, so the entity is keyed
        // immediately afterwards.
        entity.id = rowId;
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long getKey(MySongList entity) {
        // Returns null for a null entity as well as for one whose id is unset.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean hasKey(MySongList entity) {
        // Requires a non-null entity, since it reads entity.id without a check.
        return entity.id != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // true lets the base class update and refresh MySongList rows through this DAO.
        return true;
    }

}
