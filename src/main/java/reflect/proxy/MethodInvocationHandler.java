package reflect.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvocationHandler extends l8.f_2 {
    public final Method method;

    public MethodInvocationHandler(Method method) {
        this.method = method;
    }

    @Override
    public final Object A(Class cls) throws IllegalAccessException, InvocationTargetException {
        b(cls);
        return method.invoke(null, new Object[]{cls, Object.class});
    }
}
