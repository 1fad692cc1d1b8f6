package unnamed;

/**
 * Stores the hashed user data (JSON of i05.e) in the preferences; run on the SDK executor.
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
        if (!i05.c.get()) {
            i05.a.b();
        }
        Prefs.putString(i05.KEY, json);
    }
}
