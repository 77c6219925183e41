// Stand-in for the zygame ad framework: a banner ad module.
package zygame.modules;

import zygame.listeners.AdListener;

public abstract class BannerAd {
	public abstract void onInit(AdListener adListener);
	public abstract void onLoad();
	public abstract void onShow();
	public abstract void onClose();
	public abstract Boolean isLoaded();
}
