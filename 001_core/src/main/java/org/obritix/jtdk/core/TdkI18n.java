/*
 * Looks up localized strings in two resource bundles. An application bundle named JVIPE_I18n for
 * the current locale is tried first, then a fallback bundle under the base name given to the
 * constructor. checkUp lazily fills in the JVM default locale and loads the application bundle.
 * setLocale drops that bundle so the next lookup reloads it.
 */
package org.obritix.jtdk.core;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class TdkI18n {
	private static Logger _logger = Logger.getLogger(TdkI18n.class);
	protected Locale _currentLocale = null;

	protected ResourceBundle _appBundle = null;

	protected ResourceBundle _defaultBundle = null;

	public TdkI18n(String bundleBaseName) {
		// Loaded once for the JVM default locale, and setLocale does not reload it. A missing
		// bundle makes the constructor throw MissingResourceException.
		_defaultBundle = ResourceBundle.getBundle(bundleBaseName + ".JVIPE_I18n");
	}

	public Locale getLocale() {
		this.checkUp();
		return _currentLocale;
	}

	public void setLocale(String lang, String country) {
		_appBundle = null;
		_currentLocale = new Locale(lang, country);
		this.checkUp();
	}

	public String getString(String key) {
		this.checkUp();

		String mensagem = null;
		if (_appBundle != null) {
			try {
				mensagem = _appBundle.getString(key);
			} catch (Exception e) {
			}
		}
		if (mensagem == null) {
			try {
				mensagem =  _defaultBundle.getString(key);
			} catch (Exception e) {
				// Returns null when neither bundle has the key.
				return null;
			}
		}
		return mensagem;
	}

	public String getString(String key, Object[] args) {
		this.checkUp();

		String s = getString(key);
		if (s == null) {
			return null;
		}

		MessageFormat formatter = new MessageFormat("");
		formatter.setLocale(_currentLocale);
		// With the pattern "{0} of {1}" and args {"3", "5"}, the result is "3 of 5".
		formatter.applyPattern(s);
		return formatter.format(args);
	}

	protected void checkUp() {

		boolean needsLocale = _currentLocale == null;
		// If the application bundle cannot be found it stays null, so every later call tries to
		// load it again.
		boolean needsBundle = needsLocale || _appBundle == null;

		if (needsLocale) {
			_currentLocale = Locale.getDefault();
		}
		if (needsBundle) {
			try {
				_appBundle = ResourceBundle.getBundle("JVIPE_I18n", _currentLocale);
			} catch (Exception e) {
				_appBundle = null;
			}
		}
	}
}
