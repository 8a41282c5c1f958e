/*
 * A Gson UnsafeAllocator that refuses every allocation by throwing UnsupportedOperationException,
 * which names the requested class.
 */
package reflect.proxy;

public final class UnsupportedAllocationHandler extends com.google.gson.internal.UnsafeAllocator {
    @Override
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
