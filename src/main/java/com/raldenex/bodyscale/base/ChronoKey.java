package com.raldenex.bodyscale.base;

public class ChronoKey {
	/** Preference key of the app's language. */
	public static final String I18N = "i18n";
}
