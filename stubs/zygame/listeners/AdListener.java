// Stand-in for the zygame ad framework: an ad's callbacks.
package zygame.listeners;

public interface AdListener {
	void onShow();
	void onError(int code, String message);
	void onClick();
	void onDataResuest();
}
