package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.NavigableSet;
import java.util.TreeSet;

/**
 * The recorded sessions: one directory each under the sessions directory, newest id first.
 */
public final class SessionRepository {
    public final File sessionsDirectory;

    public SessionRepository(File sessionsDirectory) {
        this.sessionsDirectory = sessionsDirectory;
    }

    public final NavigableSet<String> sessionIds() {
        TreeSet<String> ids = new TreeSet<>(Collections.reverseOrder());
        String[] names = this.sessionsDirectory.list();
        if (names != null) {
            Collections.addAll(ids, names);
        }
        return ids;
    }
}
