// Stand-in for the NGA ad SDK, not rebuilt: answers a banner request from its input alone.
package cn.sirius.nga;

import android.text.TextUtils;

import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerProperties;

public class NGASDK {
	public void loadAd(NGABannerProperties properties) {
		properties.listener.onRequestAd();
		if (TextUtils.isEmpty(properties.appId) || TextUtils.isEmpty(properties.posId)) {
			properties.listener.onErrorAd(1, "app id or placement id is missing");
		} else {
			properties.listener.onReadyAd(new NGABannerController(properties));
		}
	}
}
