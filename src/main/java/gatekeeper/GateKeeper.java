/*
 * Holds a name and a boolean flag that cannot be changed after construction, and gives them
 * equality by value, a matching hash and a readable string form.
 */
package gatekeeper;

import format.FormatUtils;

import validation.Checks;

public final class GateKeeper {

    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Checks.checkNotNull(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GateKeeper)) {
            return false;
        }
        GateKeeper other = (GateKeeper) o;
        return Checks.areEqual(this.name, other.name)
                && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // The flag is mixed into the name's hash, so equal objects hash equally. For example, a
        // name hashing to 97 with value true gives 97 * 31 + 1 = 3008.
        int result = name.hashCode();
        result = 31 * result;
        result += (value ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return FormatUtils.appendClosing(new StringBuilder("GateKeeper(name=")
                .append(name)
                .append(", value="), value, ')');
    }

}
