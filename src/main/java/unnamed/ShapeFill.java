/*
 * Describes a fill for an animated shape: a name, whether filling is on, the path fill type, an
 * animatable color and opacity, and a hidden flag, all fixed at construction. createContent turns
 * it into a FillContent bound to the given drawable and layer, and passes itself so the content
 * can read these settings.
 */
package unnamed;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.FillContent;

public final class ShapeFill implements ContentSource {
    public final boolean fillEnabled;
    public final String name;
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color, AnimatableValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override public final DrawContent createContent(AnimatedDrawable drawable, AnimationComposition composition, LayerBase layer) {
        return new FillContent(drawable, layer, this);
    }

    @Override public final String toString() {
        return ErrorFactory.appendAndClose(new StringBuilder("ShapeFill{color=, fillEnabled="), fillEnabled, '}');
    }
}
