// Stand-in for the Lime engine, which is not rebuilt: a plain Activity.
package org.haxe.lime;

import android.app.Activity;

public class GameActivity extends Activity {
}
