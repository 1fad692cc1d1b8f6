/*
 * Over-scroll effect for vertical movement: it provides TRANSLATION_Y animation attributes and a
 * vertical touch handler, and applies the scroll value as the view's Y translation.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TranslationYProperty extends OverScrollEffect
{

    public TranslationYProperty(AppTaskHelper callback)
    {
        super(callback);
    }

    @Override
    public final AnimationAttributes createAnimatorProperty()
    {
        VerticalAnimationAttributes attributes = new VerticalAnimationAttributes();
        attributes.property = (View.TRANSLATION_Y);
        return attributes;
    }

    @Override
    public final TouchHandler createEvaluator()
    {
        return new VerticalTouchHandler();
    }

    @Override
    public final void setValue(View view, float translation)
    {
        view.setTranslationY(translation);
    }

    @Override
    public final void setValueWithEvent(View view, float translation, MotionEvent event)
    {
        view.setTranslationY(translation);
        // Shifts the event so that the first pointer's Y equals the translation; with getY(0) =
        // 120 and translation 40 the offset is -80, giving a new Y of 40.
        event.offsetLocation(0.0F, translation - event.getY(0));
    }
}
