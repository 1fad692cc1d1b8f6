/*
 * Gives a list of Meeting objects a type of its own, with no added behavior.
 */
package com.tellavan.dating.model;

import java.util.ArrayList;

public class SpotLights extends ArrayList<Meeting> {
}
