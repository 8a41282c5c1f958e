/*
 * Holds a text value and a boxed Long number, both public and mutable.
 */
package app.database;

public final class TagValue {
    public Long number;
    public String text;

    public TagValue(String text, Long number) {
        this.number = number;
        this.text = text;
    }
}
