package binding;

/**
 * The counter of on-demand crash reports handed to the report queue (report.ReportSender keeps it as its listener).
 * Nothing in the tree counts through it yet, so it holds no members.
 */
public final class OnDemandReportCounter {
}
