/*
 * Interface over m40 and a05 whose optional setters default to no-ops, isActive to true and
 * getDefaultConfig to m50.a, and whose a() returns createState(); implementers must supply the
 * layout, source, state and item lists.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionController extends m40, a05 {
    default boolean isActive() {
        return true;
    }

    default void setRetained(boolean z) {
    }

    default void setCallback(l50 callback) {
    }

    default void setAutoRefresh(boolean z) {
    }

    w93 getLayout();

    o50 getSource();

    default j50 getDefaultConfig() {
        return m50.a;
    }

    @Override
    default CameraLensInfo a() {
        return createState();
    }

    CameraLensInfo createState();

    void setItems(ArrayList arrayList);

    void setSelected(ArrayList arrayList);
}
