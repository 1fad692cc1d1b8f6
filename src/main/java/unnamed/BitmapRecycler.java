/*
 * Contract for a bitmap pool: acquire bitmaps by size and config, hand them back with release, and
 * clear or trim the cached ones.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRecycler {

	Bitmap acquire(int width, int height, Bitmap.Config config);

	Bitmap acquireDirty(int width, int height, Bitmap.Config config);

	void clearMemory();

	void release(Bitmap bitmap);

	void trimMemory(int level);
}
