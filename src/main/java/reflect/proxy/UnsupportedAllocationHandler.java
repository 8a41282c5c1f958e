package reflect.proxy;

public final class UnsupportedAllocationHandler extends l8.f_2 {
    @Override
    public final Object A(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
