package settings;

// How fast crash reports may be sent: reports a minute, the back-off base and its step in seconds.
public final class ReportSettings {

    public final double uploadRate;
    public final double backoffBase;
    public final long stepSeconds;

    public ReportSettings(double uploadRate, double backoffBase, long stepSeconds) {
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.stepSeconds = stepSeconds;
    }
}
