/*
 * Subject side of the geo-permission observer pair: it registers observers and notifies them with
 * the forced flag.
 */
package com.tellavan.dating.model;

public interface IGeoSubject {

	void notifyObservers(boolean forced);

	void registerObserver(IGeoObserver observer);

	void removeObserver(IGeoObserver observer);

}
