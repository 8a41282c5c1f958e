/*
 * Matcher base whose toString returns one fixed description set in the constructor for every
 * subclass.
 */
package app.text.match;

public abstract class DescribedCharMatcher extends CharMatcher {
    public final String description;

    public DescribedCharMatcher() {
        description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }

}
