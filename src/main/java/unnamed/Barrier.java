/*
 * A ConstraintHelper view that keeps the requested barrier type itself and stores its margin and
 * gone-widget settings in its own BarrierLayoutParams. When layout direction is resolved,
 * resolveRtl maps types 5 and 6 onto 0 or 1 and writes the result into the widget passed in.
 */
package unnamed;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintHelper;

public final class Barrier extends ConstraintHelper {
    public int mIndicatedType;
    public BarrierLayoutParams mBarrier;

    public Barrier(Context context) {
        super(context);
        this.mBarrier = new BarrierLayoutParams();
    }

    public int getType() {
        return this.mIndicatedType;
    }

    public boolean getAllowsGoneWidget() {
        return this.mBarrier.allowsGoneWidget;
    }

    public void setAllowsGoneWidget(boolean z) {
        this.mBarrier.allowsGoneWidget = z;
    }

    public int getMargin() {
        return this.mBarrier.margin;
    }

    public void setMargin(int i) {
        this.mBarrier.margin = i;
    }

    public void setType(int i) {
        this.mIndicatedType = i;
    }

    public void setDpMargin(int i) {
        // Converts dp to pixels, rounding to nearest: 8 dp at density 2.75 gives 22.0 + 0.5, which
        // truncates to 22.
        this.mBarrier.margin = (int) ((((float) i) * getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public final void resolveRtl(ConstraintWidget constraintWidget, boolean z) {
        int i = this.mIndicatedType;
        // With z true, 5 becomes 1 and 6 becomes 0; with z false the mapping is reversed; any
        // other type passes through unchanged.
        if (z) {
            if (i == 5) {
                i = 1;
            } else if (i == 6) {
                i = 0;
            }
        } else if (i == 5) {
            i = 0;
        } else if (i == 6) {
            i = 1;
        }
        // Widgets of another class are left as they are.
        if (constraintWidget instanceof BarrierLayoutParams) {
            BarrierLayoutParams barrierLayoutParams = (BarrierLayoutParams) constraintWidget;
            barrierLayoutParams.barrierType = i;
        }
    }
}
