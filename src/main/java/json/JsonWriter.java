/*
 * Writes JSON text into one StringBuilder as calls arrive, keeping a stack entry per open object
 * that tells whether a comma is needed before the next member. name() writes a quoted key and a
 * colon and sets afterName, so the value or object that follows writes no comma. Every value and
 * nested object calls separate() first, and each beginObject() needs a matching endObject() to pop
 * its stack entry.
 */
package json;

import java.util.ArrayDeque;
import java.util.Deque;

// Writes a JSON object as text, member by member: objects are opened (the root, or under a name) and closed, and
// string or boolean members are put into the one open now; build() gives the text written.
public final class JsonWriter {

    private final StringBuilder out = new StringBuilder();
    // For each open object: whether a member has been written in it yet.
    private final Deque<Boolean> started = new ArrayDeque<>();
    /**
     * Set right after a key's colon, so the value that follows is not preceded by a comma.
     */
    private boolean afterName;

    /**
     * Example: after {"a":"x", a call to name("b") finds TRUE on top of the stack and writes a
     * comma first; the first member of a new object finds FALSE, writes nothing and flips it to
     * TRUE.
     */
    private void separate() {
        if (afterName) {
            afterName = false;
            return;
        }
        if (!started.isEmpty()) {
            if (started.peek()) {
                out.append(',');
            }
            started.pop();
            started.push(Boolean.TRUE);
        }
    }

    private void quote(String text) {
        if (text == null) {
            out.append("null");
            return;
        }
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    public void beginObject() {
        separate();
        out.append('{');
        started.push(Boolean.FALSE);
    }

    public void beginNamedObject(String name) {
        name(name);
        beginObject();
    }

    public void beginChild(String name) {
        beginNamedObject(name);
    }

    public void endObject() {
        out.append('}');
        started.pop();
    }

    public void name(String name) {
        separate();
        quote(name);
        out.append(':');
        afterName = true;
    }

    public void value(String value) {
        separate();
        quote(value);
    }

    public void putString(String name, String value) {
        name(name);
        value(value);
    }

    public void put(String name, String value) {
        putString(name, value);
    }

    public void putBoolean(String name, boolean value) {
        name(name);
        // name() left afterName set, so this call only clears the flag and writes no comma before
        // the boolean.
        separate();
        out.append(value);
    }

    public String build() {
        return out.toString();
    }
}
