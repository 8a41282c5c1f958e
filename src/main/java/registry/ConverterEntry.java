package registry;

// A registered converter: the data class it reads and the resource class it gives.
public final class ConverterEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Object converter;

    public ConverterEntry(Class dataClass, Class resourceClass, Object converter) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.converter = converter;
    }
}
