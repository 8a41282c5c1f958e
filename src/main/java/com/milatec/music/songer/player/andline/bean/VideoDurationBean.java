/*
 * Turns a duration into clock-style text in two ways. One works from a count of seconds, using
 * arithmetic and padding. The other parses a string whose hour, minute and second parts are found
 * by regular expressions tagged with H, M and S. The string path first checks the whole input
 * against a pattern and returns an empty string on a match. It then pulls each part through get,
 * which yields null for an absent part. getMinutes and getSeconds substitute defaults, getSeconds
 * pads one-digit values, and NameBuilder joins the parts.
 */
package com.milatec.music.songer.player.andline.bean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.NameBuilder;

import app.dispatch2.StringDecoder;

public class VideoDurationBean {

    /**
     * Example: 3725 gives hours 1, remainder 125, minutes 2, seconds 5, so "1:02:05"; 125 gives
     * "2:05" with no hour part.
     */
    public static String toHumanReadableString(int duration) {
        StringBuilder sb = new StringBuilder();

        int hours = duration / 3600;
        if (hours >= 24) {
            // A day or longer is not formatted.
            return "";
        }

        int remainingSeconds = duration - hours * 3600;
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds % 60;

        if (hours > 0) {
            sb.append(hours).append(':');  // not 0-padded
            if (minutes < 10) {
                sb.append('0');  // 0-padded
            }
        }

        sb.append(minutes)
                .append(':')
                .append(seconds < 10 ? "0" + seconds : seconds);  // 0-padded

        return sb.toString();
    }

    public static String toHumanReadableString(String in) {
        // in must be non-null, since matches is called on it directly.
        boolean matches = in.matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matches) {
            return "";
        }
        String hours = getHours(in);
        String minutes = getMinutes(in);
        String seconds = getSeconds(in);
        String out = "";
        // A one-digit minute gets a prefix, and the hours are placed in front of the minutes, only
        // when an hour part exists.
        if (hours != null) {
            if (minutes != null && minutes.length() == 1) {
                minutes = StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes;

            }
            out = hours;
        }
        if (!out.isEmpty()) {
            minutes = NameBuilder.of(out)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(minutes).toString();

        }
        // With empty minutes the result is the seconds part alone, with no separator.
        if (minutes.isEmpty()) {
            out = seconds;
        } else {
            out = NameBuilder.of(minutes)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(seconds).toString();

        }
        return out;
    }

    /**
     * Any identifier other than H, M or S throws IllegalArgumentException. The pattern is compiled
     * anew on each call, and the first capture group of the first match is returned.
     */
    private static String get(String string, char hourIdentifier) {
        if (!(hourIdentifier == 'H' || hourIdentifier == 'M' || hourIdentifier == 'S')) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + hourIdentifier);
        }
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + hourIdentifier);
        Matcher matcher = pattern.matcher(string);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String getHours(String in) {
        return get(in, 'H');
    }

    private static String getMinutes(String in) {
        String res = get(in, 'M');
        return res == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : res;
    }

    private static String getSeconds(String in) {
        String res = get(in, 'S');
        if (res != null) {
            if (res.length() == 1) {
                res = StringDecoder.decode(new byte[]{}, new byte[]{}) + res;
            }
        } else {
            res = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return res;
    }
}
