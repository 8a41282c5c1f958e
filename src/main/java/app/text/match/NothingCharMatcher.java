/*
 * Matcher that rejects every character. NONE is the shared instance that Splitter uses as its
 * trimmer, so trimming never removes anything.
 */
package app.text.match;

import display.DimensionUtils;

public final class NothingCharMatcher extends DescribedCharMatcher {
    public static final NothingCharMatcher NONE = new NothingCharMatcher();

    @Override
    public final int indexIn(CharSequence sequence, int start) {
        // The start index is still passed to the position check before -1 is returned.
        DimensionUtils.checkPositionIndex(start, sequence.length());
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

}
