/*
 * Base for single-character predicates. Subclasses supply matches(char), and indexIn and apply are
 * built on it.
 */
package app.text.match;

import display.DimensionUtils;

public abstract class CharMatcher implements ObjectPredicate{
    /**
     * Returns the first index at or after start whose char matches, or -1 when none does.
     */
    public int indexIn(CharSequence sequence, int start){
        int length = sequence.length();
        DimensionUtils.checkPositionIndex(start,length);
        for(int i = start;i < length;i++){
            if (matches(sequence.charAt(i))){
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean apply(Object o) {
        // Unboxes the argument, so a non-Character object throws ClassCastException and null
        // throws NullPointerException.
        return matches((Character) o);
    }

    public abstract boolean matches(char c);
}
