package format;

// The form crash reports take on their way to the report endpoint; the sender holds one.
public final class ReportFormatter {
}
