package app.sqlutil;

import app.dispatch2.StringDecoder;

import org.greenrobot.greendao.database.Database;

public final class SqlUtils {

    private SqlUtils() {
    }

    // Appends the hidden part to the statement and runs it on the database.
    public static void appendAndExecute(byte[] data, byte[] key, StringBuilder builder, Database database) {
        builder.append(StringDecoder.decode(data, key));
        database.execSQL(builder.toString());
    }
}
