package resources;

import android.util.TypedValue;

// A TypedValue per thread for resource lookups.
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();
}
