/*
 * Creates the SessionInfo that follows a previous one, or the first one when there is none. Each
 * call makes a fresh id, keeps the chain's first id and counts the sequence up from 0.
 */
package unnamed;

import java.util.Locale;

public final class SessionInfoFactory {
    public final TimeSource timeSource;
    public final UuidSource uuidGenerator;

    public SessionInfoFactory(TimeSource timeSource, UuidSource uuidGenerator) {
        this.timeSource = timeSource;
        this.uuidGenerator = uuidGenerator;
    }

    public final SessionInfo newSession(SessionInfo previousSession) {
        String generatedId = UuidSource.randomUuid().toString();
        // The id is a random UUID with its hyphens removed, lowercased to 32 hex characters.
        String sessionId = TextOps.replace(generatedId, "-", "").toLowerCase(Locale.ROOT);

        // A previous session without a firstId is treated like no previous session for this field,
        // so the new session's own id starts the chain.
        String firstId = sessionId;
        if (previousSession != null) {
            String firstIdFromPrevious = previousSession.firstId;
            if (firstIdFromPrevious != null) {
                firstId = firstIdFromPrevious;
            }
        }
        // For example, no previous session gives 0, and a previous sequence of 4 gives 5.
        int sequence = previousSession != null ? 1 + previousSession.sequence : 0;

        // timeSource must be a SystemTimeSource, or this cast throws ClassCastException.
        long ts = ((SystemTimeSource) this.timeSource).currentTime().timestamp();

        return new SessionInfo(ts, sessionId, sequence, firstId);
    }
}
