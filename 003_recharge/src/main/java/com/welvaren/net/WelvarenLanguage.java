/*
 * Exposes the default locale's string form, with language and country joined by an underscore.
 */
package com.welvaren.net;

import java.util.Locale;

public class WelvarenLanguage {
	/** The device locale, such as "zh_TW". */
	public static String getLocale() {
		return Locale.getDefault().toString();
	}
}
