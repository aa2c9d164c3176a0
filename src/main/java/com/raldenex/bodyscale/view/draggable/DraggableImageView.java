/*
 * Stores an unlit and a lit bitmap and shows one at a time: setDefaultBitmap keeps both and shows
 * the unlit one, and setState then switches between them.
 */
package com.raldenex.bodyscale.view.draggable;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An entry's image: shows its normal bitmap, or its selected one while lit. */
public class DraggableImageView extends ImageView {
	private Bitmap normal;
	private Bitmap selected;
	private String name;

	public DraggableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultBitmap(Bitmap normal, Bitmap selected) {
		this.normal = normal;
		this.selected = selected;
		setImageBitmap(normal);
	}

	/**
	 * True shows the lit bitmap and false the unlit one; before setDefaultBitmap is called, both
	 * are null.
	 */
	public void setState(boolean state) {
		setImageBitmap(state ? selected : normal);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
