/*
 * Static wrapper around one shared TdkI18n bound to the components bundle name. Every accessor
 * calls checkUp first, so the first call from any of them creates the instance and later calls
 * reuse it.
 */
package org.obritix.jtdk.desktop.components;

import java.util.Locale;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkI18n;

/**
 * Accesses components internationalization messages
 * 
 */
public class TdkComponentsI18n {
	private static Logger _logger = Logger.getLogger(TdkComponentsI18n.class);
	private static TdkI18n _i18n = null;

	private TdkComponentsI18n() {
		// prevents instantiation
	}

	public static void checkUp() {
		if (_i18n == null) {
			_i18n = new TdkI18n("org.obritix.jtdk.desktop.components");
		}
	}

	public static Locale getLocale() {
		checkUp();
		return _i18n.getLocale();
	}

	public static void setLocale(String language, String country) {
		checkUp();
		// The locale changes on the shared instance, so it affects every later getString call from
		// any caller.
		_i18n.setLocale(language, country);
	}

	public static String getString(String key) {
		checkUp();
		return _i18n.getString(key);
	}

	public static String getString(String key, String[] params) {
		checkUp();
		return _i18n.getString(key, params);
	}

}
