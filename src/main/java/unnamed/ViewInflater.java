package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

/**
 * Creates compat widgets and instantiates views by class name through reflection.
 */
public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};

    public static final int[] ONCLICK_ATTRS = new int[]{android.R.attr.onClick};

    public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};

    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};

    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS =
            new int[]{android.R.attr.screenReaderFocusable};

    public static final String[] VIEW_PREFIXES = new String[]{
            "android.widget.",
            "android.view.",
            "android.webkit."
    };

    /**
     * Cache of view constructors keyed by view name.
     */
    public static final Source CONSTRUCTOR_CACHE = new Source(0);

    /**
     * Cached object for passing Constructor parameters via reflection
     */
    public final Object[] constructorArgs = new Object[2];

    public CompatCustomView createCustomView(final Context context,
                                             final AttributeSet attrs) {
        return new CompatCustomView(context, attrs);
    }

    public AppCompatButton createButton(final Context context,
                                        final AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public CompatSpinner createSpinner(
            final Context context, final AttributeSet attrs) {
        return new CompatSpinner(context, attrs);
    }

    public CompatEditText createEditText(
            final Context context, final AttributeSet attrs) {
        return new CompatEditText(context, attrs);
    }

    public AppCompatTextView createTextView(final Context context,
                                            final AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    /**
     * Instantiates a view by its name, optionally prefixed with a package.
     *
     * @param context     Context for view creation
     * @param name        name of the view class to be created
     * @param prefix      package prefix for the name, or null
     * @return the created view, or null if it could not be created
     */
    public final View createView(final Context context,
                                 final String name,
                                 final String prefix) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(name);

        try {
            if (constructor == null) {
                Class<? extends View> clazz = Class
                        .forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class);
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // Return null so the caller can create the view another way
            return null;
        }
    }
}
