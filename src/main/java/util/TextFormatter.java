package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Formats a date as the day it falls on, as used in the names of the app's log files.
public final class TextFormatter {
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
