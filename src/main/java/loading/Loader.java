package loading;

// Creates a new instance when a pool has none to give.
public interface Loader {
    Object create();
}
