package app.model;

// A crash report as it is handed to the transport.
public abstract class ReportPayload {
}
