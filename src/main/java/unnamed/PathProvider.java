/*
 * Declares a content element that can also return an Android Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends ContentElement
{
    Path getPath();
}
