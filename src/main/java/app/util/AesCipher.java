/*
 * Turns fixed strings into a key and an IV, encrypts a string with the transformation held in
 * transformation, and returns the ciphertext as upper-case hex. makeKey and makeIv shape their
 * input to exactly 16 characters before they convert it to bytes. Key and IV come from constant
 * strings, so every call uses the same pair.
 */
package app.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.dispatch2.StringDecoder;

public abstract class AesCipher {

    /**
     * Transformation name handed to Cipher.getInstance, read once when the class loads.
     */
    public static final String transformation;

    static {
        transformation = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Pads or truncates the text to 16 characters.
    public static IvParameterSpec makeIv(String str) {
        StringBuffer sb = new StringBuffer(16);
        sb.append(str);
        // Short input is padded by appending a decoded string until it reaches at least 16
        // characters.
        while (sb.length() < 16) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Long input, or padding that overshoots, is cut back so the result is exactly 16
        // characters; a 20-character input keeps only its first 16.
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] ivBytes = null;
        try {
            ivBytes = sb.toString().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new IvParameterSpec(ivBytes);
    }

    /**
     * Shapes the string to 16 characters in the same way as makeIv, then wraps its bytes as a key
     * for the decoded algorithm name.
     */
    public static SecretKeySpec makeKey(String str) {
        StringBuffer sb = new StringBuffer(16);
        sb.append(str);
        while (sb.length() < 16) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] key = null;
        try {
            key = sb.toString().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Encrypts the input and returns it as upper-case hex.
    public static String encrypt(String input) {
        byte[] raw = null;
        byte[] clear = null;
        try {
            clear = input.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Key and IV are built on every call from the same fixed strings, not stored.
            SecretKeySpec skeySpec = makeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, makeIv(StringDecoder.decode(new byte[]{}, new byte[]{})));
            raw = cipher.doFinal(clear);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        StringBuffer sb = new StringBuffer(raw.length * 2);
        for (int i = 0; i < raw.length; i++) {
            // Masking with 255 turns the signed byte into 0..255, so -1 becomes 255 and prints as
            // "ff" instead of a negative value.
            String hexString = Integer.toHexString(raw[i] & 255);
            // A value below 16 prints as one digit, for example 10 gives "a", so a prefix is added
            // first to keep each byte at two places.
            if (hexString.length() == 1) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(hexString);
        }
        // Hex digits are upper-cased at the end, so "ff" comes out as "FF".
        return sb.toString().toUpperCase();
    }
}
