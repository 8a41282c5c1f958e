package reflection;

import java.lang.reflect.AccessibleObject;

// Opens a constructor, field or method for reflective use.
public final class AccessChecker {
    public static final AccessChecker INSTANCE = new AccessChecker();

    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
