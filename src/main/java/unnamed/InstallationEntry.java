package unnamed;

/**
 * What is stored about this installation: its id, registration status (1-based) and tokens.
 */
public final class InstallationEntry {
    /** Status of an entry nothing has been generated for. */
    public static final int DEFAULT_STATE = 2;

    public final String fid;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationEntry(String fid, int registrationStatus, String authToken, String refreshToken,
                             long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
