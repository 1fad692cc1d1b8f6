package unnamed;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public interface FileAttributeSource {
    FileAttribute createAttribute() throws IOException;
}
