// Stand-in for the NGA ad SDK: a banner's callbacks.
package cn.sirius.nga.properties;

public interface NGABannerListener {
	void onShowAd();
	void onRequestAd();
	<T extends NGAdController> void onReadyAd(T controller);
	void onErrorAd(int code, String reason);
	void onCloseAd();
	void onClickAd();
}
