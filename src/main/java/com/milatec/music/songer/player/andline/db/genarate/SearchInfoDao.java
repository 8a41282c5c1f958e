/*
 * Maps TagValue objects to a two-column greenDAO table, with the nullable number field as the long
 * key at offset 0 and text at offset 1. Both bindValues overloads bind these at indexes 1 and 2,
 * the readers take them back from the cursor at the same offsets, and updateKeyAfterInsert writes
 * the insert's rowId into number so getKey and hasKey see it.
 */
package com.milatec.music.songer.player.andline.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.TagValue;

import app.db.MusicDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

public class SearchInfoDao extends AbstractDao<TagValue, Long> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public SearchInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Id and Query describe the columns that hold number and text respectively, whatever the field
     * names suggest.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property Query = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TagValue entity) {
        // Cleared first so a null number or text is left NULL instead of keeping the previous
        // entity's binding.
        stmt.clearBindings();

        Long number = entity.number;
        if (number != null) {
            stmt.bindLong(1, number);
        }

        String text = entity.text;
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TagValue entity) {
        // Mirrors the SQLiteStatement overload; both must change together.
        stmt.clearBindings();

        Long number = entity.number;
        if (number != null) {
            stmt.bindLong(1, number);
        }

        String text = entity.text;
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final TagValue readEntity(Cursor cursor, int offset) {
        // TagValue's constructor takes text before number, so column 1 is read first here even
        // though number is the key at column 0.
        TagValue entity = new TagValue(
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // number
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, TagValue entity, int offset) {
        entity.number = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.text = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public final Long updateKeyAfterInsert(TagValue entity, long rowId) {
        // For example, an insert returning row 7 sets number to 7, making hasKey true afterwards.
        entity.number = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(TagValue entity) {
        if (entity != null) {
            return entity.number;
        }
        return null;
    }

    @Override
    public final boolean hasKey(TagValue entity) {
        // Dereferences entity, so a null argument is not allowed here, unlike getKey.
        return entity.number != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
