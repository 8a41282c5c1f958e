/*
 * Adapts a reflected Method into a Gson UnsafeAllocator, so Gson creates instances by calling that
 * method with the requested class.
 */
package reflect.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class MethodInvocationHandler extends com.google.gson.internal.UnsafeAllocator {
    public final Method method;

    public MethodInvocationHandler(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // Gson's allocator check: interfaces and abstract classes can't be allocated.
        if (Modifier.isInterface(cls.getModifiers()) || Modifier.isAbstract(cls.getModifiers())) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + cls.getName());
        }
        // The receiver is null, so the method must be static. It receives cls and Object.class,
        // and reflection errors such as InvocationTargetException propagate to the caller.
        return method.invoke(null, new Object[]{cls, Object.class});
    }
}
