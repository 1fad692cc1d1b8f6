/*
 * Base class holding an int id, which reads as an int or a decimal string; the no-argument
 * constructor leaves it at 0.
 */
package com.tellavan.dating.model;

public abstract class IntId {

	public IntId() {
	}

	public IntId(int id) {
		this.id = id;
	}

	protected int id;

	public int getIntId() {
		return id;
	}

	public String getStringId() {
		return String.valueOf(id);
	}
}
