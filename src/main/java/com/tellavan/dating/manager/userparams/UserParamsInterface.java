/*
 * Contract for height and age bounds, starting values and option lists. The two list methods use
 * raw List, so callers get untyped elements and must cast them.
 */
package com.tellavan.dating.manager.userparams;

import java.util.List;

public interface UserParamsInterface {

    int getHeightMin();

    int getHeightMax();

    int getHeightCurrent();

    int getAgeMin();

    int getAgeMax();

    int getAgeCurrent();

    int getCenterHeightId();

    List getAgeCollection();

    List getHheightCollection(boolean withoutNotChosen, boolean isEN);
}
