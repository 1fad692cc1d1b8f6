/*
 * Implements o50 with no behaviour: a, c, e and g do nothing, b returns a new empty Rect on each
 * call, and f returns null.
 */
package unnamed;

import android.graphics.Rect;

public final class NullPreviewHost implements o50 {
    @Override
    public final void a(final ui0 config) {
    }
    
    @Override
    public final Rect b() {
        return new Rect();
    }
    
    @Override
    public final void c(final int n) {
    }
    
    @Override
    public final void e(final f74 options) {
    }
    
    @Override
    public final ui0 f() {
        return null;
    }
    
    @Override
    public final void g() {
    }
}
