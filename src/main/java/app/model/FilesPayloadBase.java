package app.model;

// The files sent along with a crash report.
public abstract class FilesPayloadBase {
}
