// Stand-in for the zygame ad framework: the activity lifecycle calls.
package zygame.interfaces;

import android.content.Intent;

public interface ActivityLifeCycle {
	void onPause();
	void onStop();
	void onDestroy();
	void onNewIntent(Intent intent);
	void onRestart();
	void onResume();
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	void onStart();
}
