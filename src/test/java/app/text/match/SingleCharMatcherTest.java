/*
 * Checks that a single-character matcher's toString shows its character as a four-hex-digit
 * Unicode escape; a comma becomes 002C.
 */
package app.text.match;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SingleCharMatcherTest {
    @Test
    public void describesItsCharacterAsAUnicodeEscape() {
        assertEquals("CharMatcher.is('\\u002C')", new SingleCharMatcher(',').toString());
    }
}
