/*
 * Returns the current language's text for a key. It loads that language's table once and keeps it
 * until the default locale's language changes.
 */
package com.welvaren.sdk;

import com.welvaren.sdk.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

/**
 * The texts of the SDK, keyed by their Traditional Chinese wording. text_LANG.properties beside this
 * class holds a language's table; a key with no entry is shown as it is.
 */
public class LocalizedText {
	private static String language;
	private static Properties table;

	public static synchronized String get(String key) {
		String lang = Locale.getDefault().getLanguage();
		// language starts null, so the first call always loads a table.
		if (!lang.equals(language)) {
			language = lang;
			table = new Properties();
			InputStream in = LocalizedText.class.getResourceAsStream("text_" + lang + ".properties");
			// With no table for the language, the empty Properties makes every key come back as
			// itself.
			if (in != null) {
				try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					table.load(reader);
				} catch (IOException e) {
					Logger.log("text table " + lang + ": " + e);
				}
			}
		}
		return table.getProperty(key, key);
	}
}
