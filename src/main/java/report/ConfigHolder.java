/*
 * Holds static values built once when the class loads: a ReportFormatter, a YoutubeListFragment
 * made with 19, and two strings assembled by interleave. Each instance only wraps the ReportSender
 * it is given.
 */
package report;

import app.listener.YoutubeListFragment;
import format.ReportFormatter;

public final class ConfigHolder {

    public static final ReportFormatter logger;
    public static final String key;
    public static final String emptyKey;
    public final ReportSender sender;
    public static final YoutubeListFragment buffer;

    static {
        logger = new ReportFormatter();
        buffer = new YoutubeListFragment(19);
        key = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
        emptyKey = interleave("", "");
    }

    public ConfigHolder(ReportSender reportSender) {
        sender = reportSender;
    }

    // Merges two strings by alternating their characters; the first may be one character longer.
    public static String interleave(String lhsString, String rhsString) {
        int deltaLength = lhsString.length() - rhsString.length();
        // The first string must be the same length as the second or one character longer; any
        // other difference throws IllegalArgumentException.
        if (deltaLength < 0 || deltaLength > 1) {
            throw new IllegalArgumentException("Invalid input received");
        } else {
            int lhsStringLength = lhsString.length();
            int interleaveLength = lhsStringLength + rhsString.length();
            StringBuilder stringBuilder = new StringBuilder(interleaveLength);
            // Walks the first string and adds the second string's character at the same index when
            // there is one, so interleave("ace", "bd") gives "abcde".
            for (int idx = 0; idx < lhsString.length(); idx++) {
                stringBuilder.append(lhsString.charAt(idx));
                if (rhsString.length() > idx) {
                    stringBuilder.append(rhsString.charAt(idx));
                }
            }
            return stringBuilder.toString();
        }
    }
}
