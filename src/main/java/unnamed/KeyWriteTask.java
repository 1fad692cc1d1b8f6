package unnamed;

/**
 * Stores a value under its key in {@link ActionKeys}, unless the key already holds that
 * description.
 */
public final class KeyWriteTask implements Runnable {
    public final ActionKeys keys;
    public final String key;
    public final String description;
    public final DescriptionValue value;

    public KeyWriteTask(ActionKeys keys, String key, String description, DescriptionValue value) {
        this.keys = keys;
        this.key = key;
        this.description = description;
        this.value = value;
    }

    @Override
    public final void run() {
        synchronized (this.keys) {
            DescriptionValue stored = this.keys.entries.get(this.key);
            if (stored == null || !this.description.equals(stored.description)) {
                this.keys.entries.put(this.key, this.value);
            }
        }
    }
}
