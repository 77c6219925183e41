// Stand-in for the zygame ad framework: the banner's 120-second refresh gate.
package zygame.modules;

import android.os.SystemClock;

public class BannerRefresh {
	private Long lastLoad;

	public boolean isRefresh() {
		long now = SystemClock.elapsedRealtime();
		if (lastLoad != null && now - lastLoad < 120000) return false;
		lastLoad = now;
		return true;
	}
}
