/*
 * Records a view's horizontal translation and its width into the inherited snapshot fields.
 */
package unnamed;

import android.view.View;

public final class ViewPositionSnapshot extends ViewSnapshot {
    @Override // unnamed.ViewSnapshot
    public final void captureState(View view) {
        this.translation = view.getTranslationX();
        this.size = view.getWidth();
    }
}
