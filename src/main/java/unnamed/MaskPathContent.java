/*
 * Supplies the path of one animated shape to a CompositionDrawable. A keyframe animation built
 * from the shape data is added to the layer with this object as its listener; setContents also
 * registers it with type-1 trim paths and with modifier animations. onValueChanged clears
 * pathValid and invalidates the drawable. getPath rebuilds the path only when it is invalid or a
 * value callback is set, then applies the collected trim paths.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

final public class MaskPathContent implements PathProvider, AnimationListener, KeyPathElement
{
    public final CompositionDrawable drawable;
    public final Path path;
    public final TrimPathGroup trimPathGroup;
    public final ShapeKeyframeAnimation shapeAnimation;
    public boolean pathValid;
    public final boolean hidden;
    public final String name;

    public MaskPathContent(final CompositionDrawable drawable, final AnimationLayer layer, final ShapePathData shapeData) {
        this.path = new Path();
        this.trimPathGroup = new TrimPathGroup();
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.drawable = drawable;
        final ShapeKeyframeAnimation shapeAnimation = new ShapeKeyframeAnimation((List)shapeData.shapePath.keyframes);
        layer.addAnimation(this.shapeAnimation = shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List list, final List list2) {
        ArrayList masks = null;
        // The first list must be an ArrayList, or the cast throws ClassCastException.
        for (int i = 0; i < ((ArrayList)list).size(); ++i) {
            final Content content = (Content)((ArrayList)list).get(i);
            if (content instanceof TrimPathContent) {
                final TrimPathContent trimPath = (TrimPathContent)content;
                // Only trim paths of type 1 join the group; any other trim path is then checked as
                // a modifier like other content.
                if (trimPath.type == 1) {
                    this.trimPathGroup.contents.add(trimPath);
                    trimPath.addListener(this);
                    continue;
                }
            }
            if (content instanceof ModifierContent) {
                if (masks == null) {
                    masks = new ArrayList();
                }
                final ModifierContent modifier = (ModifierContent)content;
                modifier.animation.addUpdateListener(this);
                masks.add(modifier);
            }
        }
        // Stays null when no modifier is found, and replaces any list set earlier.
        this.shapeAnimation.masks = masks;
    }

    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int depth, final ArrayList list, final KeyPath currentKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, list, currentKeyPath, this);
    }

    @Override
    public final void addValueCallback(final ActionCallback actionCallback, final Object o) {
        if (o == AnimationProperties.PATH) {
            this.shapeAnimation.setValueCallback(actionCallback);
        }
    }

    @Override
    public final Path getPath() {
        // With a value callback set, the cached path is never reused, so every call rebuilds it.
        if (this.pathValid && this.shapeAnimation.valueCallback == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        final Path animatedPath = (Path)this.shapeAnimation.getValue();
        // The empty path is returned without being marked valid, so the next call tries again.
        if (animatedPath == null) {
            return this.path;
        }
        this.path.set(animatedPath);
        // Even-odd filling is forced, whatever fill type the animated path used.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathGroup.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
