/*
 * Callback for objects that are told when geo permissions are granted, with the forced flag passed
 * through.
 */
package com.tellavan.dating.model;

public interface IGeoObserver {

	void onGeoPermissionsGranted(boolean forced);

}
