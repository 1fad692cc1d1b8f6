/*
 * A list of PoolingObject entries as its own type, adding nothing to ArrayList.
 */
package com.tellavan.dating.model.server;

import java.util.ArrayList;

public class PoolingObjects extends ArrayList<PoolingObject> {
}
