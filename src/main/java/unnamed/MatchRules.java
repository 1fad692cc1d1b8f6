package unnamed;

import java.util.HashSet;

/** The rule keys that values are matched against. */
public final class MatchRules {
    public static final HashSet<String> knownKeys = new HashSet<>();

    private MatchRules() {
    }
}
