// Stand-in for the NGA ad SDK: shows an orange placeholder in place of an ad.
package cn.sirius.nga.properties;

import android.graphics.Color;
import android.view.View;

public class NGABannerController implements NGAdController {
	private final NGABannerProperties properties;
	private final View placeholder;

	public NGABannerController(NGABannerProperties properties) {
		this.properties = properties;
		placeholder = new View(properties.container.getContext());
		placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
	}

	public void showAd() {
		if (placeholder.getParent() == null) properties.container.addView(placeholder);
		properties.listener.onShowAd();
	}

	public void closeAd() {
		properties.container.removeView(placeholder);
		properties.listener.onCloseAd();
	}
}
