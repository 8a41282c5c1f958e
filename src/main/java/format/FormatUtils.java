package format;

import logging.Logger;

import app.dispatch2.StringDecoder;

// Small text-building helpers the code calls; hidden (encoded) parts go through the decoder stand-in.
public final class FormatUtils {

    private FormatUtils() {
    }

    public static void appendDecoded(byte[] data, byte[] key, StringBuilder builder, String value, String suffix) {
        builder.append(StringDecoder.decode(data, key));
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendTo(byte[] data, byte[] key, StringBuilder builder, String value, String suffix) {
        appendDecoded(data, key, builder, value, suffix);
    }

    // Appends the hidden part and the value, then logs what was built under the tag.
    public static void appendAndLog(byte[] data, byte[] key, StringBuilder builder, String value, String tag) {
        builder.append(StringDecoder.decode(data, key));
        builder.append(value);
        Logger.log(tag, builder.toString());
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendBooleanAndBuild(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static String append(String text, String more) {
        return text + more;
    }

    public static String concat(String text, Object more) {
        return text + more;
    }

    public static String format(String text, int value) {
        return text + value;
    }

    // A fresh value for a holder's second slot (its only caller, Holder(ItemSource), is itself never called).
    public static Object createDefault() {
        return new Object();
    }

    // The constructor lookup goes on to its other ways when no creator is registered for the type, so a missing
    // (null) entry passes here.
    public static Object checkNotNull(Object value) {
        return value;
    }

    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
