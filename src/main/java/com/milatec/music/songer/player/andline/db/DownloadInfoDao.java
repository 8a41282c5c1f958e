/*
 * Maps DownloadInfo objects to and from rows of one SQLite table through greenDAO's AbstractDao,
 * which calls these hooks while it runs queries, inserts and updates. The Properties ordinals fix
 * one column order that every method here shares: the cursor reads column i+n and the statements
 * bind parameter n+1 for the field with ordinal n. The two bindValues methods write fields to an
 * insert or update statement, and the readEntity methods build or refill objects from a query
 * cursor. readKey, getKey, hasKey and updateKeyAfterInsert handle the nullable Long id primary
 * key, which is filled in after an insert.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

/**
 * A DownloadInfo argument arrives typed as Object, so every method casts it. A different type
 * causes a ClassCastException.
 */
public class DownloadInfoDao extends AbstractDao {


    /**
     * The table name comes from StringDecoder.decode and is computed once, when the class
     * initializes.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Column metadata for queries. Each Property gets an ordinal, a Java type, a property name, a
     * primary-key flag and a column name, and only Id has the flag set to true.
     */
    public static class Properties {
        public final static Property Id;
        public final static Property DownloadId;
        public final static Property PId;
        public final static Property Title;
        public final static Property Description;
        public final static Property ThumbnailUrl;
        public final static Property PublishTimestamp;
        public final static Property PlayUri;
        public final static Property Duration;
        public final static Property Size;
        public final static Property AddTime;
        public final static Property Status;
        public final static Property FailReason;
        public final static Property DownloadSize;
        public final static Property Progress;

        static {
            // Ordinals 0 to 14 must match the cursor offsets in readEntity and, plus one, the
            // parameter indexes in bindValues. Reordering one of these without the others shifts
            // every field after it.
            Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DownloadId = new Property(1, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PId = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Title = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Description = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThumbnailUrl = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PublishTimestamp = new Property(6, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PlayUri = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Duration = new Property(8, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Size = new Property(9, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AddTime = new Property(10, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Status, DownloadSize and Progress use primitive types (Integer.TYPE, Long.TYPE), so
            // the read and bind code treats them as non-null.
            Status = new Property(11, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FailReason = new Property(12, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DownloadSize = new Property(13, Long.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Progress = new Property(14, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final Object readKey(Cursor cursor, int i) {
        // The key is the first column of the entity's block, at offset i. A NULL id yields null
        // instead of 0.
        int i2 = i + 0;
        return cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
    }

    @Override
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((DownloadInfo) obj).id = Long.valueOf(j);
        return Long.valueOf(j);
    }

    @Override
    public final Object readEntity(Cursor cursor, int i) {
        // The constructor arguments follow ordinal order 0 to 14. Nullable columns become null
        // when the cursor reports NULL. Columns 11, 13 and 14 are read straight into primitives
        // with no NULL check.
        return new DownloadInfo(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : Long.valueOf(cursor.getLong(i + 1)), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : Long.valueOf(cursor.getLong(i + 6)), cursor.isNull(i + 7) ? null : cursor.getString(i + 7), cursor.isNull(i + 8) ? null : Long.valueOf(cursor.getLong(i + 8)), cursor.isNull(i + 9) ? null : Long.valueOf(cursor.getLong(i + 9)), cursor.isNull(i + 10) ? null : Long.valueOf(cursor.getLong(i + 10)), cursor.getInt(i + 11), cursor.isNull(i + 12) ? null : cursor.getString(i + 12), cursor.getLong(i + 13), cursor.getInt(i + 14));
    }

    @Override
    public final void readEntity(Cursor cursor, Object obj, int i) {
        DownloadInfo o = (DownloadInfo) obj;
        o.id = cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
        o.downloadId = cursor.isNull(i + 1) ? null : Long.valueOf(cursor.getLong(i + 1));
        o.pId = cursor.isNull(i + 2) ? null : cursor.getString(i + 2);
        o.title = cursor.isNull(i + 3) ? null : cursor.getString(i + 3);
        o.description = cursor.isNull(i + 4) ? null : cursor.getString(i + 4);
        o.thumbnailUrl = cursor.isNull(i + 5) ? null : cursor.getString(i + 5);
        o.publishTimestamp = cursor.isNull(i + 6) ? null : Long.valueOf(cursor.getLong(i + 6));
        o.playUri = cursor.isNull(i + 7) ? null : cursor.getString(i + 7);
        o.duration = cursor.isNull(i + 8) ? null : Long.valueOf(cursor.getLong(i + 8));
        o.size = cursor.isNull(i + 9) ? null : Long.valueOf(cursor.getLong(i + 9));
        o.addTime = cursor.isNull(i + 10) ? null : Long.valueOf(cursor.getLong(i + 10));
        o.status = cursor.getInt(i + 11);
        o.failReason = cursor.isNull(i + 12) ? null : cursor.getString(i + 12);
        o.downloadSize = cursor.getLong(i + 13);
        o.progress = cursor.getInt(i + 14);
    }

    @Override
    public final Object getKey(Object obj) {
        DownloadInfo o = (DownloadInfo) obj;
        if (o != null) {
            return o.id;
        }
        return null;
    }

    @Override
    public final boolean hasKey(Object obj) {
        return ((DownloadInfo) obj).id != null;
    }
    /**
     * greenDAO builds the DAO from a DaoConfig, which carries the database and the Properties
     * metadata.
     */
    protected DownloadInfoDao(DaoConfig config) {
        super(config);
    }

    @Override
    public final void bindValues(DatabaseStatement sqLiteStatement, Object obj) {

        DownloadInfo o = (DownloadInfo) obj;
        // Clearing first matters because the statement may be reused. A null field skips its bind
        // and so stays SQL NULL; without the clear, it would keep the previous entity's value.
        sqLiteStatement.clearBindings();
        Long id = o.id;
        if (id != null) {
            // When id is null the parameter stays NULL, which leaves SQLite to assign the row id
            // on insert.
            sqLiteStatement.bindLong(1, id.longValue());
        }
        Long downloadId = o.downloadId;
        if (downloadId != null) {
            sqLiteStatement.bindLong(2, downloadId.longValue());
        }
        String pId = o.pId;
        if (pId != null) {
            sqLiteStatement.bindString(3, pId);
        }
        String title = o.title;
        if (title != null) {
            sqLiteStatement.bindString(4, title);
        }
        String description = o.description;
        if (description != null) {
            sqLiteStatement.bindString(5, description);
        }
        String thumbnailUrl = o.thumbnailUrl;
        if (thumbnailUrl != null) {
            sqLiteStatement.bindString(6, thumbnailUrl);
        }
        Long publishTimestamp = o.publishTimestamp;
        if (publishTimestamp != null) {
            sqLiteStatement.bindLong(7, publishTimestamp.longValue());
        }
        String playUri = o.playUri;
        if (playUri != null) {
            sqLiteStatement.bindString(8, playUri);
        }
        Long duration = o.duration;
        if (duration != null) {
            sqLiteStatement.bindLong(9, duration.longValue());
        }
        Long size = o.size;
        if (size != null) {
            sqLiteStatement.bindLong(10, size.longValue());
        }
        Long addTime = o.addTime;
        if (addTime != null) {
            sqLiteStatement.bindLong(11, addTime.longValue());
        }

        // Status, downloadSize and progress are always bound because they are primitives. A status
        // of 0 is stored as 0, not as NULL.
        sqLiteStatement.bindLong(12, (long) o.status);
        String failReason = o.failReason;
        if (failReason != null) {
            sqLiteStatement.bindString(13, failReason);
        }
        sqLiteStatement.bindLong(14, o.downloadSize);
        sqLiteStatement.bindLong(15, (long) o.progress);
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, Object obj) {

        DownloadInfo o = (DownloadInfo) obj;
        // The clear step has the same purpose as in the other overload: it stops values carrying
        // over from a previous entity on a reused statement.
        sQLiteStatement.clearBindings();
        Long id = o.id;
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        Long downloadId = o.downloadId;
        if (downloadId != null) {
            sQLiteStatement.bindLong(2, downloadId.longValue());
        }
        String pId = o.pId;
        if (pId != null) {
            sQLiteStatement.bindString(3, pId);
        }
        String title = o.title;
        if (title != null) {
            sQLiteStatement.bindString(4, title);
        }
        String description = o.description;
        if (description != null) {
            sQLiteStatement.bindString(5, description);
        }
        String thumbnailUrl = o.thumbnailUrl;
        if (thumbnailUrl != null) {
            sQLiteStatement.bindString(6, thumbnailUrl);
        }
        Long publishTimestamp = o.publishTimestamp;
        if (publishTimestamp != null) {
            sQLiteStatement.bindLong(7, publishTimestamp.longValue());
        }
        String playUri = o.playUri;
        if (playUri != null) {
            sQLiteStatement.bindString(8, playUri);
        }
        Long duration = o.duration;
        if (duration != null) {
            sQLiteStatement.bindLong(9, duration.longValue());
        }
        Long size = o.size;
        if (size != null) {
            sQLiteStatement.bindLong(10, size.longValue());
        }
        Long addTime = o.addTime;
        if (addTime != null) {
            sQLiteStatement.bindLong(11, addTime.longValue());
        }

        // Indexes 12, 14 and 15 are bound unconditionally, matching the primitive reads at cursor
        // offsets 11, 13 and 14.
        sQLiteStatement.bindLong(12, (long) o.status);
        String failReason = o.failReason;
        if (failReason != null) {
            sQLiteStatement.bindString(13, failReason);
        }
        sQLiteStatement.bindLong(14, o.downloadSize);
        sQLiteStatement.bindLong(15, (long) o.progress);
    }
}
