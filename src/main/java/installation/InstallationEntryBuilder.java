package installation;

/**
 * Builds the persisted installation state read back from its JSON file (the app's copy of the installation store's
 * builder).
 */
public final class InstallationEntryBuilder {
    public final int kind;
    public String fid;
    public InstallationStatus status;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;

    public InstallationEntryBuilder(int kind) {
        this.kind = kind;
    }

    public final void setStatus(InstallationStatus status) {
        this.status = status;
    }

    public final InstallationEntry build() {
        return new InstallationEntry(this.fid, this.status, this.authToken, this.refreshToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.fisError);
    }
}
