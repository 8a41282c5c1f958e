package text;

import app.dispatch2.StringDecoder;

import org.greenrobot.greendao.database.Database;

// Appends hidden (encoded) text to a builder; the decoder stand-in gives the empty string for it.
public final class StringAppender {

    private StringAppender() {
    }

    public static void appendDecoded(byte[] data, byte[] key, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(data, key));
        builder.append(value);
    }

    public static void append(byte[] data, byte[] key, StringBuilder builder, String value) {
        appendDecoded(data, key, builder, value);
    }

    // Appends the hidden part and runs the statement built so far on the database.
    public static void appendDecodedAndExec(byte[] data, byte[] key, StringBuilder builder, Database database) {
        builder.append(StringDecoder.decode(data, key));
        database.execSQL(builder.toString());
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
