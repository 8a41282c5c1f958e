/*
 * Matcher that accepts exactly one char value and prints that value as a Unicode escape.
 */
package app.text.match;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        return c == character;
    }

    @Override
    public final String toString() {
        char[] cs = {'\\', 'u', '\0', '\0', '\0', '\0'};
        char c = character;
        for (int i = 0;i < 4;i++) {
            cs[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String value = String.copyValueOf(cs);
        // The capacity of 18 covers the 16 characters of "CharMatcher.is('" plus the 2 of "')".
        StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 18);
        return sb.append("CharMatcher.is('").append(value).append("')").toString();
    }

}
