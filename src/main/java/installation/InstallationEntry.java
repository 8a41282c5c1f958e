/*
 * Holds one immutable snapshot of the installation's id, registration status, tokens, token
 * lifetime and error text, with every field final and set only through the constructor, as
 * InstallationEntryBuilder.build() does.
 */
package installation;

// The persisted state of the app installation: its id, status and tokens.
public final class InstallationEntry {
    public static final int DEFAULT_VALUE = 0;

    public final String fid;
    public final InstallationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    /**
     * Arguments are stored as given, with no checks, so a null token or status stays null.
     */
    public InstallationEntry(String fid, InstallationStatus status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
