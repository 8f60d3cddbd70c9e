/*
 * Returns the given content as passed; the key is turned into a string but does not change the
 * result.
 */
package app.core;

import android.text.TextUtils;

public class StringHelper {

	public static String keepString(String content, int key) {
		String vKey = null;

		try {
			vKey = String.valueOf(key);
		} catch (Throwable e) {
		}

		if (!TextUtils.isEmpty(vKey)) {
		}

		return content;
	}
}
