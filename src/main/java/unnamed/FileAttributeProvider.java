package unnamed;

import java.nio.file.attribute.FileAttribute;

/** Supplies the attribute new files are created with. */
public interface FileAttributeProvider {
    FileAttribute zza();
}
