package app.text.match;

// A test on a value: true when the value passes.
public interface ObjectPredicate {
    boolean apply(Object value);
}
