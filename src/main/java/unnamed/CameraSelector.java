/*
 * Picks a camera by running camera infos through an ordered set of lens-facing filters. Each
 * filter keeps only the entries whose lens value matches its own. select maps each available
 * camera to its info, filters those infos, and returns the first camera in the input set's order
 * whose info survived. getLensFacing reports the single lens value all filters agree on. Two
 * preset selectors use lens values 0 and 1.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public final LinkedHashSet cameraFilterSet;
    public static final CameraSelector DEFAULT_BACK_CAMERA;
    public static final CameraSelector DEFAULT_FRONT_CAMERA;
    
    public CameraSelector(final LinkedHashSet cameraFilterSet) {
        this.cameraFilterSet = cameraFilterSet;

    }
    
    /**
     * Each filter narrows the previous filter's output, so the filters combine as a logical AND.
     * With an empty filter set the result is a copy of the input. For example, infos with lens
     * values [0, 1, 0] and one filter for 0 leave the two 0 entries.
     */
    public ArrayList filter(final ArrayList cameraInfos) {
        ArrayList list = new ArrayList(cameraInfos);
        // Every element of the set must be a LensFacingFilter, otherwise this cast throws.
        for (final LensFacingFilter cameraFilter : (Iterable<LensFacingFilter>) this.cameraFilterSet) {
            final List unmodifiableList = Collections.unmodifiableList(list);
            final ArrayList list2 = new ArrayList();
            for (final CameraLensInfo cameraInfo : (List<CameraLensInfo>) unmodifiableList) {
                Preconditions.checkArgument(cameraInfo instanceof CameraLensInfo, "The camera info doesn't contain internal implementation.");
                if (cameraInfo.e() == cameraFilter.a) {
                    list2.add(cameraInfo);
                }
            }
            list = list2;
        }
        // Keeps only entries also present in the caller's list, compared with equals.
        list.retainAll(cameraInfos);
        return list;
    }
    
    /**
     * Returns the one lens value shared by every LensFacingFilter filter. Returns null when there are no LensFacingFilter
     * filters, or after reporting when two of them disagree.
     */
    public Integer getLensFacing() {
        Integer n = null;
        for (Object o : this.cameraFilterSet) {
            if (o instanceof LensFacingFilter) {
                final Integer n2 = ((LensFacingFilter) o).a;
                if (n == null) {
                    n = n2;
                    continue;
                }
                if (!n.equals(n2)) {
                    ThrowHelpers.illegalState("Multiple conflicting lens facing requirements exist.");
                    return null;
                }
                continue;
            }
        }
        return n;
    }
    
    public AvailableCamera select(LinkedHashSet set) {
        ArrayList list = new ArrayList();
        Iterator i = set.iterator();
        while (i.hasNext()) {
            AvailableCamera camera = (AvailableCamera)i.next();
            // Collects each camera's info so the filters can work on infos rather than cameras.
            list.add(camera.n());
        }
        list = this.filter(list);
        LinkedHashSet set2 = new LinkedHashSet();
        Iterator j = set.iterator();
        while (j.hasNext()) {
            AvailableCamera camera = (AvailableCamera)j.next();
            // contains uses equals, and set2 keeps the input order, so the first matching camera
            // in the caller's set is the one returned.
            if (list.contains(camera.n())) {
                set2.add(camera);
            }
        }
        Iterator l = set2.iterator();
        if (l.hasNext()) {
            return (AvailableCamera)l.next();
        }
        // Reached when no camera passes the filters. If this call returns, the caller gets null.
        ThrowHelpers.f("No available camera can be found");
        return null;
    }
    
    static {
        // Each preset holds exactly one filter, so getLensFacing on it returns that filter's
        // value.
        final LinkedHashSet<LensFacingFilter> set = new LinkedHashSet<LensFacingFilter>();
        set.add(new LensFacingFilter(0));
        DEFAULT_BACK_CAMERA = new CameraSelector(set);
        LinkedHashSet<LensFacingFilter> set2 = new LinkedHashSet<LensFacingFilter>();
        set2.add(new LensFacingFilter(1));
        DEFAULT_FRONT_CAMERA = new CameraSelector(set2);
    }
}
