/*
 * Static string helpers: null-safe emptiness checks, a CJK character test, a whole-string match
 * against a decoded pattern, and hex digests built with MessageDigest.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import app.dispatch2.StringDecoder;
import format.FormatUtils;
import app.text.NameBuilder;

public abstract class StringUtils {

    public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static boolean containsChinese(String str) {
        if (str == null) return false;
        for (final char c : str.toCharArray()) {
            // The range 0x4E00 to 0x9FA5 covers the common CJK unified ideographs, e.g. '中'
            // (0x4E2D) returns true, while plain Latin text returns false.
            if (c >= 0x4E00 && c <= 0x9FA5) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPatternMatch(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // matches() requires the whole string to fit the pattern, not just a substring of it.
        return PATTERN.matcher(str).matches();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String digestHex(String input) {
        byte[] digest = null;
        try {
            final MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes() uses the platform default charset, so the digest of non-ASCII input
            // depends on that charset.
            md.update(input.getBytes());
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String result = "";
        for (int i = 0; i < digest.length; i++) {
            String temp;
            // Masking turns negative bytes into 0 to 255, e.g. -1 becomes 255 and then hex "ff".
            int dd = digest[i] & 0xFF;
            temp = Integer.toHexString(dd);
            // A value under 16 gives a one-digit string such as "a", which gets the decoded prefix
            // placed before the digit.
            if (temp.length() == 1) {
                result = NameBuilder.builderOf(result).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(temp).toString();
            } else {
                result = FormatUtils.concat(result, temp);
            }
        }
        return result;
    }

    // The device id as sent in reports: its digest in hex.
    public static String getDid(String deviceId) {
        return digestHex(deviceId);
    }

    public static String digestHexSafe(String input) {
        // Null or empty input returns an empty string without hashing, and a missing algorithm
        // also yields an empty string.
        if (StringUtils.isEmpty(input)) return "";
        try {
            return toHex(
                    MessageDigest
                            .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .digest(input.getBytes())
            );
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same per-byte formatting as digestHex: mask each byte to 0 to 255, then prefix one-digit
     * values.
     */
    private static String toHex(byte[] bytes) {
        String result = "";
        String temp;
        for (byte aByte : bytes) {
            int dd = aByte & 0xFF;
            temp = Integer.toHexString(dd);
            if (temp.length() == 1) {
                temp = StringDecoder.decode(new byte[]{}, new byte[]{}) + temp;
            }
            result += temp;
        }
        return result;
    }
}
