/*
 * An immutable entry with a position index, a name and a shown flag; the tests expect the adapter
 * to drop any entry whose flag is false.
 */
package com.raldenex.bodyscale.view.draggable;

public class imageInfo {
	private final int index;
	private final String name;
	private final boolean state;

	public imageInfo(int index, String name, boolean state) {
		this.index = index;
		this.name = name;
		this.state = state;
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	public boolean isState() {
		return state;
	}
}
