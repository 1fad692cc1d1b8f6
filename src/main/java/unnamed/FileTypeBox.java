/*
 * Wraps a StreamFormat payload as a typed entry whose getType always returns one fixed code.
 */
package unnamed;

public final class FileTypeBox implements TypedEntry
{
    public final StreamFormat payload;
    
    public FileTypeBox(final StreamFormat payload) {
        this.payload = payload;
    }
    
    @Override
    public final int getType() {
        return 1718776947;
    }
}
