/*
 * Maps MyCollectPlaylistSongInfo objects to and from rows of one SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long id. Reads take the columns from a cursor at a caller-given
 * offset in the fixed order id, pId, title, description, thumbnailUrl, playUri, collectPlaylistId,
 * duration, which matches the ordinals in Properties. Writes bind the same fields in the same
 * order to 1-based statement parameters. After an insert, the new row id is stored back into the
 * entity through updateKeyAfterInsert. Null fields are read back as null and are left unbound when
 * written.
 */
package com.milatec.music.songer.player.andline.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.MyCollectPlaylistSongInfo;

import app.db.MusicDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dispatch2.StringDecoder;

/** 
 * DAO for {@link MyCollectPlaylistSongInfo} entities.
*/
public class MyCollectPlaylistSongInfoDao extends AbstractDao<MyCollectPlaylistSongInfo, Long> {

    /**
     * Table name that greenDAO builds this entity's statements against; it is computed once, when
     * the class loads.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Properties of entity MyCollectPlaylistSongInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key. Each ordinal must equal the column's
         * position in the cursor reads, and the ordinal plus one is its binding index: Duration
         * has ordinal 7, so it is read at offset + 7 and bound at index 8.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PId = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Title = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Description = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ThumbnailUrl = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PlayUri = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property CollectPlaylistId = new Property(6, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Duration = new Property(7, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The config supplies the table and statement setup, and the session ties this DAO to
     * MusicDaoSession.
     */
    public MyCollectPlaylistSongInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

	@Override
    public final MyCollectPlaylistSongInfo readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row, so the same cursor row can
        // carry other columns before them. Each column is checked for NULL first so that an empty
        // cell becomes null rather than 0.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
		String pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
		String title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
		String description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
		String thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
		String playUri = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
		Long collectPlaylistId = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
		Long duration = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        // The constructor takes its arguments in a different order from the columns:
        // collectPlaylistId and duration come right after id. A change to either the constructor
        // or this call must keep the two matched.
        return new MyCollectPlaylistSongInfo(id, collectPlaylistId, duration, pId, title, description, thumbnailUrl, playUri);
    }

	@Override
    public final void readEntity(Cursor cursor, MyCollectPlaylistSongInfo entity, int offset) {
        // Refills an existing object in place, using the same offsets as the readEntity that
        // builds a new object, so the two methods must change together.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
		entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
		entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
		entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
		entity.thumbnailUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
		entity.playUri = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
		entity.collectPlaylistId = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
		entity.duration = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
     }

	@Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a key can be obtained without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

	@Override
    public final Long updateKeyAfterInsert(MyCollectPlaylistSongInfo entity, long rowId) {
        // Stores the SQLite row id as the entity's id so that later updates and deletes address
        // this row; the same value is returned as the key.
        entity.id = rowId;
        return rowId;
    }

	@Override
    public final Long getKey(MyCollectPlaylistSongInfo entity) {
		// A null entity yields a null key here instead of being dereferenced.
		return entity == null ? null : entity.id;
    }
	
	@Override
    public final boolean hasKey(MyCollectPlaylistSongInfo entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert.
        return entity.id != null;
    }

	@Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to issue update statements for this entity.
        return true;
    }

	@Override
	public final void bindValues(SQLiteStatement stmt, MyCollectPlaylistSongInfo entity) {
		// Clearing first means any field skipped below because it is null binds as SQL NULL,
		// instead of keeping the value from the previous entity bound to this reused statement.
		stmt.clearBindings();
 
		Long id = entity.id;
		if (id != null) {
			// Index 1 holds the key; the indexes that follow are the Properties ordinals plus one.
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
 
		Long collectPlaylistId = entity.collectPlaylistId;
		if (collectPlaylistId != null) {
			stmt.bindLong(7, collectPlaylistId);
		}
 
		Long duration = entity.duration;
		if (duration != null) {
			stmt.bindLong(8, duration);
		}
	}

	@Override
	public final void bindValues(DatabaseStatement stmt, MyCollectPlaylistSongInfo entity) {
		// This mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement wrapper.
		// Both overloads must keep the same indexes and null handling, or rows written by one path
		// would differ from those written by the other.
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
 
		Long collectPlaylistId = entity.collectPlaylistId;
		if (collectPlaylistId != null) {
			stmt.bindLong(7, collectPlaylistId);
		}
 
		Long duration = entity.duration;
		if (duration != null) {
			stmt.bindLong(8, duration);
		}
	}
    
}
