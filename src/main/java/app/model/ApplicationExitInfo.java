/*
 * Immutable value holder for one process exit record (pid, process name, reason and importance
 * codes, pss and rss values, timestamp and an optional trace file path), with field-by-field
 * equals, a matching hashCode and a readable toString. All fields except traceFile are
 * dereferenced or compared as non-null by equals and hashCode; traceFile may be null.
 */
package app.model;

import format.FormatUtils;

public final class ApplicationExitInfo extends ExitInfoBase {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;

    public ApplicationExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
    }

    @Override
    public final boolean equals(Object o) {
        // result starts true and is cleared only when the trace file values differ; a mismatch in
        // any other field goes straight to the false return.
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ExitInfoBase) {
            ApplicationExitInfo other = (ApplicationExitInfo) ((ExitInfoBase) o);
            // processName is dereferenced here, so a null processName on this object throws
            // NullPointerException.
            if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pss == other.pss && this.rss == other.rss && this.timestamp == other.timestamp) {
                String otherTraceFile = other.traceFile;
                String ownTraceFile = this.traceFile;

                // Null-aware comparison: two null trace files count as equal, while one null and
                // one non-null do not.
                if (ownTraceFile == null) {
                    if (otherTraceFile != null) {
                        result = false;
                    }
                } else if (!ownTraceFile.equals(otherTraceFile)) {
                    result = false;
                }
                if (result) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with a field hash and multiplies by 1000003, so field
        // order matters and objects equal under equals produce equal hashes. For example, pid 5
        // gives (5 ^ 1000003) * 1000003 before processName is mixed in.
        int hashCode = (((((((Integer.valueOf(this.pid).hashCode() ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ Integer.valueOf(this.reasonCode).hashCode()) * 1000003) ^ Integer.valueOf(this.importance).hashCode()) * 1000003;
        long pssValue = this.pss;
        long rssValue = this.rss;
        long timestampValue = this.timestamp;
        String trace = this.traceFile;
        // Each long is folded to an int by XORing its upper and lower 32 bits, as Long.hashCode
        // does; a null traceFile contributes 0, which matches equals treating two nulls as equal.
        return ((((((hashCode ^ ((int) (pssValue ^ (pssValue >>> 32)))) * 1000003) ^ ((int) (rssValue ^ (rssValue >>> 32)))) * 1000003) ^ ((int) (timestampValue ^ (timestampValue >>> 32)))) * 1000003) ^ (trace == null ? 0 : trace.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApplicationExitInfo{pid="); int i = this.pid;
        builder.append(i);
        builder.append(", processName=");
        builder.append(processName);
        builder.append(", reasonCode=");
        builder.append(reasonCode);
        builder.append(", importance=");
        builder.append(importance);
        builder.append("");
        builder.append(pss);
        builder.append("");
        builder.append(rss);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(", traceFile=");

        // The trace file and the closing brace are handed to FormatUtils.finish, which produces
        // the final string.
        return FormatUtils.finish(builder, traceFile, "}");
    }
}
