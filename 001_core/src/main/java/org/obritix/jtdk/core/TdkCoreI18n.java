/*
 * Gives the core module static access to localized strings. Each accessor first calls checkUp,
 * which builds the shared TdkI18n on first use, and then delegates to it. A locale set through
 * setLocale therefore applies to every later lookup.
 */
package org.obritix.jtdk.core;

import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Static facade over one lazily created TdkI18n for the "org.obritix.jtdk.core" bundle.
 */
public class TdkCoreI18n {
	
	private static Logger _logger = Logger.getLogger(TdkCoreI18n.class);

	private static TdkI18n _i18n = null;
	
	private TdkCoreI18n() {}
	
	public static void checkUp(){
		if( _i18n==null ){
			_i18n = new TdkI18n("org.obritix.jtdk.core");
		}
	}
	
	public static Locale getLocale(){
		checkUp();
		return _i18n.getLocale();
	}

	public static void setLocale(String language,String country){
		checkUp();
		_i18n.setLocale(language,country);
	}
	
	public static String getString(String key){
		checkUp();
		return _i18n.getString(key);
	}
	
	public static String getString(final String key, final String[] args){
		checkUp();
		return _i18n.getString(key,args);
	}
}
