package unnamed;

import java.util.ArrayList;

/**
 * Gets the list of profile views once it has loaded.
 */
public interface ViewCountListener {

    void onViewsLoaded(ArrayList arrayList);
}
