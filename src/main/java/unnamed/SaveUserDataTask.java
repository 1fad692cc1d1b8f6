package unnamed;

/**
 * Stores the hashed user data (JSON of HashedUserDataStore.e) in the preferences; run on the SDK executor.
 */
public final class SaveUserDataTask implements Runnable {
    public final String json;
    public final int tag;

    public SaveUserDataTask(String json, int tag) {
        this.json = json;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (!HashedUserDataStore.c.get()) {
            HashedUserDataStore.a.b();
        }
        Prefs.putString(HashedUserDataStore.KEY, json);
    }
}
