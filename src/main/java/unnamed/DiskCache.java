/*
 * Disk cache contract: store a write result under a key, or look up a key's file.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {

    void put(Key key, AppRepository writeResult);

    File getFile(Key key);
}
