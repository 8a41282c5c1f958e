package reflect.proxy;

// Creates a new instance of the type it was made for.
public interface ObjectFactory {
    Object construct();
}
