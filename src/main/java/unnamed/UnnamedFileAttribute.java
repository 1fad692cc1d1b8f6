/*
 * Presents an AttributeSource as a java.nio FileAttribute whose value is that object and whose
 * name is a fixed empty string.
 */
package unnamed;

import java.nio.file.attribute.FileAttribute;

public final class UnnamedFileAttribute implements FileAttribute {
    public final FileAttributeValue attributeValue;

    public UnnamedFileAttribute(AttributeSource attributeSource) {
        this.attributeValue = attributeSource;
    }

    @Override
    public final String name() {
        return "";
    }

    @Override
    public final Object value() {
        return this.attributeValue;
    }
}
