package com.raldenex.bodyscale.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class MainSharedPreferences {
	/** Reads a string from the app's default shared preferences. */
	public static String getString(Context con, String key, String defValue) {
		return PreferenceManager.getDefaultSharedPreferences(con).getString(key, defValue);
	}
}
