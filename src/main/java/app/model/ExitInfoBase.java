package app.model;

// How the app's process last ended, as a crash report tells it.
public abstract class ExitInfoBase {
}
