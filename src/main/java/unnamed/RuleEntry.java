package unnamed;

import java.io.File;

/** A model rule to download: its use case, version and URL; its spec and file once ready. */
public class RuleEntry {
    public String useCase;
    public int versionId;
    public String assetUrl;
    public ModelSpec modelSpec;
    public File file;
    public Runnable onReady;
}
