package transform;

// Marks a holder that turns one value into another through its own methods.
public interface Transformer {
}
