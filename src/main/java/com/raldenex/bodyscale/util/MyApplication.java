package com.raldenex.bodyscale.util;

import android.app.Application;

public class MyApplication extends Application {
	/** The screen width in pixels, recorded when the app starts. */
	public static int width;

	@Override
	public void onCreate() {
		super.onCreate();
		width = getResources().getDisplayMetrics().widthPixels;
	}
}
