package installation;

/**
 * Builds the persisted installation state read back from its JSON file (the app's copy of the installation store's
 * builder; the fields keep the one-letter names the copied code sets).
 */
public final class InstallationEntryBuilder {
    public final int kind;
    public String b;
    public InstallationStatus status;
    public String d;
    public String e;
    public long f;
    public long g;
    public String h;

    public InstallationEntryBuilder(int kind) {
        this.kind = kind;
    }

    public final void n(InstallationStatus status) {
        this.status = status;
    }

    public final InstallationEntry i() {
        return new InstallationEntry(this.b, this.status, this.d, this.e, this.f, this.g, this.h);
    }
}
