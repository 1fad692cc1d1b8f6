package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Builder of track selection parameters that starts from given ones and can reset the text track
 * preferences to their defaults.
 */
public final class TrackParamsBuilder extends TrackSelectionParameters.Builder {
    public TrackParamsBuilder(TrackSelectionParameters initialValues) {
        super(initialValues);
    }

    public TrackParamsBuilder resetPreferredTextLanguages() {
        setPreferredTextLanguages();
        return this;
    }

    public TrackParamsBuilder resetPreferredTextRoles() {
        setPreferredTextRoleFlags(0);
        return this;
    }

    public TrackParamsBuilder resetTextSelectionFlags() {
        setIgnoredTextSelectionFlags(0);
        return this;
    }
}
