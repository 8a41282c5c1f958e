/*
 * Each call to construct returns a new, empty collection whose class depends only on the kind
 * given to the constructor, so one instance always yields the same class.
 */
package factory;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import reflect.proxy.ObjectFactory;

// Default instances for collection types: 0 concurrent map, 1 map with non-string keys, 2 sorted set, 3 queue,
// 4 concurrent navigable map.
public final class TypedFactory implements ObjectFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            // Kind 4 is not the only value that lands here: any value outside 0 to 3, negative
            // ones included, gets a concurrent skip-list map.
            default:
                return new ConcurrentSkipListMap();
        }
    }
}
