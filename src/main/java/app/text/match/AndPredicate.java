/*
 * Combines a list of ObjectPredicates into a logical AND that is also serializable. Equality and
 * hash are based only on the component list.
 */
package app.text.match;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ObjectPredicate,Serializable {
    public final List components;
    private static final long serialVersionUID = 0;

    public AndPredicate(List components) {
        this.components = components;
    }

    @Override
    public final boolean apply(Object obj) {
        // Stops at the first component that rejects; an empty list accepts every object, and each
        // element must be an ObjectPredicate or the cast throws.
        for (int i = 0;i < components.size();i++) {
            if (!((ObjectPredicate) components.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the list hash plus a fixed offset, so two AndPredicates that are equal
        // under equals always hash alike.
        return components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Example: components p and q give "Predicates.and(p,q)", with each element shown through
        // its own toString.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = components.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        return sb.append(')').toString();
    }

}
