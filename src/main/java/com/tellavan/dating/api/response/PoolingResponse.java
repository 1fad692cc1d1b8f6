/*
 * Holds a package-private list of PoolingObject entries and has no accessors.
 */
package com.tellavan.dating.api.response;

import com.tellavan.dating.model.server.PoolingObject;

import java.util.ArrayList;

public class PoolingResponse {
    ArrayList<PoolingObject> poolingObjects;
}
