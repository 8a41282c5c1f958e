package app.dispatch2;

// The code hides its own strings as pairs of byte arrays. This stand-in decodes nothing: every form answers the
// empty string, whatever it is given (no decoder is written, no text is put in place of a call).
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String c(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
