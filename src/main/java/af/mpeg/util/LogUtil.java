/*
 * Forwards each debug message unchanged to Android's Log.d under the caller's tag.
 */
package af.mpeg.util;

import android.util.Log;

/**
 * LogUtil 
 */
public class LogUtil {
	
	public static void d(String tag, String msg){
		Log.d(tag, msg);
	}
}
