/*
 * Immutable key/value string pair with value-based equality, a hash that mixes both strings, and a
 * toString of the form CustomAttribute{key=..., value=...}. equals and hashCode both dereference
 * key and value, so neither may be null.
 */
package app.model;

import format.FormatUtils;

public final class CustomAttribute extends CustomAttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomAttributeBase) {
            CustomAttribute other = (CustomAttribute) ((CustomAttributeBase) obj);
            if (this.key.equals(other.key) && this.value.equals(other.value)) {
                if (result) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 multiply-and-XOR mixing as the other model classes, so swapping
        // key and value generally changes the hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomAttribute{key=");
        builder.append(this.key);
        builder.append(", value=");
        return FormatUtils.finish(builder, this.value, "}");
    }
}
