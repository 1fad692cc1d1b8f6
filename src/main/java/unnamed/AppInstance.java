package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One named app instance with its context. Use after delete() fails; the persistence key tells
 * files of different instances apart.
 */
public final class AppInstance {
    public final Context context;
    public final String name;
    public final String applicationId;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public AppInstance(Context context, String name, String applicationId) {
        this.context = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    public void ensureAlive() {
        if (this.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        this.deleted.set(true);
    }

    public String getPersistenceKey() {
        ensureAlive();
        byte[] nameBytes = this.name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] idBytes = this.applicationId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return android.util.Base64.encodeToString(nameBytes, 11) + "+" + android.util.Base64.encodeToString(idBytes, 11);
    }
}
