/*
 * Exposes a view's enabled, ready and active flags, settings, target and layout.
 */
package unnamed;

public interface ViewStateSource {
    boolean isEnabled();

    boolean isReady();

    ViewSettings getSettings();

    boolean isActive();

    ViewTarget getTarget();

    ViewLayout getLayout();
}
