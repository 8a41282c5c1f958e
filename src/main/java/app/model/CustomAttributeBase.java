package app.model;

// A key and value the app attached to a crash report.
public abstract class CustomAttributeBase {
}
