package unnamed;

/** A file shipped with a config: its contents and its name. */
public final class AssetFile implements FilePayload {
    public final byte[] contents;
    public final String filename;

    public AssetFile(byte[] contents, String filename) {
        this.contents = contents;
        this.filename = filename;
    }
}
