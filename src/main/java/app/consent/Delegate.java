package app.consent;

// Handles the consent flow's outcome for its owner.
public interface Delegate {
}
