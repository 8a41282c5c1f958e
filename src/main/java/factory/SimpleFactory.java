package factory;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import reflect.proxy.ObjectFactory;

// Default instances for collection types: 0 sorted map, 1 map with string keys, 2 set, 3 any other collection.
public final class SimpleFactory implements ObjectFactory {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                return new TreeMap();
            case 1:
                return new LinkedTreeMap();
            case 2:
                return new LinkedHashSet();
            default:
                return new ArrayList();
        }
    }
}
