/*
 * Creates two measurement flags at class load from one content-URI config; only the stitching flag
 * is kept.
 */
package unnamed;

public final class SessionStitchingFlags {
    public static final hz6 sessionStitchingEnabled;

	static {
		FlagConfig c = new FlagConfig(FlagUris.contentUri(), true, true);
		sessionStitchingEnabled = c.createFlag("measurement.session_stitching_token_enabled", false);
		c.createFlag("measurement.link_sst_to_sid", true);
	}
}
