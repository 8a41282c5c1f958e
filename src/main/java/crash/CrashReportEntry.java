package crash;

import app.model.ReportPayload;

// A crash report waiting to be sent, with the id it is filed under.
public final class CrashReportEntry {

    public final ReportPayload payload;
    public final String reportId;

    public CrashReportEntry(ReportPayload payload, String reportId) {
        this.payload = payload;
        this.reportId = reportId;
    }
}
