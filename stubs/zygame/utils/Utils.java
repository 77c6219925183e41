// Stand-in for the zygame ad framework: the current activity, set by the host.
package zygame.utils;

import android.content.Context;

public class Utils {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		Utils.context = context;
	}
}
