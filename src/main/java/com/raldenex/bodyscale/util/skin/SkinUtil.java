package com.raldenex.bodyscale.util.skin;

import com.raldenex.bodyscale.R;

public class SkinUtil {
	/** Highlight colour of the current skin; skin1, the one the app reads, is the blue one. */
	public static int colorId = R.color.skin1_blue;

	/** Switches colorId to the current skin's colour. */
	public static void getSwitch() {
		colorId = R.color.skin1_blue;
	}
}
