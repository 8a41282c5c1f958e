/*
 * Maps TagValue objects, which hold a stored search query and its numeric key, to a two-column
 * table through greenDAO's AbstractDao hooks. Column 0 is the Long key held in TagValue.number,
 * and column 1 is the query text held in TagValue.text. Binding writes them into parameters 1 and
 * 2, and reading rebuilds or refills a TagValue from a cursor. After an insert, the row id is
 * copied back into number.
 */
package com.milatec.music.songer.player.andline.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.TagValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

/**
 * DAO for stored search queries.
 */
public class SearchInfoDao extends AbstractDao {

    /**
     * Produced once by StringDecoder.decode when the class initialises.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Properties of entity TagValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, at ordinal 0, is flagged as primary key; Query at ordinal 1 is the only other
         * column.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Query = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    };


    protected SearchInfoDao(DaoConfig config) {
        super(config);
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        TagValue entity = (TagValue) o;
        // The reset makes a null number or text leave NULL in its slot, instead of a value left by
        // an earlier bind on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.number;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String query = entity.text;
        if (query != null) {
            stmt.bindString(2, query);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // Must match the SQLiteStatement overload exactly, since both write the same two columns.
        TagValue entity = (TagValue) o;
        stmt.clearBindings();
 
        Long id = entity.number;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String query = entity.text;
        if (query != null) {
            stmt.bindString(2, query);
        }
    }

    /** @inheritdoc */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Values go into locals first because the TagValue constructor takes (query, id), the
        // reverse of column order; a row (7, "jazz") at offset 0 becomes new TagValue("jazz", 7).
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String query = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        TagValue entity = new TagValue( //
            query, // query
            id // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        TagValue entity = (TagValue) o;
        // Refills an existing TagValue in place; its field names differ from the property names,
        // with number holding the key and text the query.
        entity.number = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.text = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((TagValue) o).number = rowId;
        // The row id is stored in number, so hasKey returns true for this entity afterwards.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object o) {
        TagValue entity = (TagValue) o;
        // A null entity yields a null key.
        if(entity != null) {
            return entity.number;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(Object o) {
        TagValue entity = (TagValue) o;
        // Dereferences entity without a check, so callers must pass a non-null TagValue.
        return entity.number != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for stored queries.
        return true;
    }
    
}
