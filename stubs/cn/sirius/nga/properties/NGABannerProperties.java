// Stand-in for the NGA ad SDK: a banner request.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGABannerProperties {
	public final String appId, posId;
	public final ViewGroup container;
	public NGABannerListener listener;

	public NGABannerProperties(Activity activity, String appId, String posId, ViewGroup container) {
		this.appId = appId;
		this.posId = posId;
		this.container = container;
	}

	public void setListener(NGABannerListener listener) {
		this.listener = listener;
	}
}
