/*
 * Logs errors with their stack trace under the one tag "AndroidFactory".
 */
package midetix.com.androidfactory;

import android.util.Log;

public class AndroidUtils {

	private static final String TAG = "AndroidFactory";

	public static void error(String message, Exception e) {
		Log.e(TAG, message, e);
	}
}
