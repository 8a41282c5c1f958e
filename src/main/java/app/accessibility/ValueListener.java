package app.accessibility;

// Marks a callback that acts on a view's value for accessibility.
public interface ValueListener {
}
