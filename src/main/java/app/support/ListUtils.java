package app.support;

import java.util.ArrayList;
import java.util.Arrays;

// Lists built from arrays, for the permission requests.
public final class ListUtils {
    public static ArrayList asArrayList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
