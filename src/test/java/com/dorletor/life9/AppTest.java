/*
 * Robolectric tests for the launched app and its banner: each test starts from a fresh launch of
 * the main activity and builds a BannerSDK through Start's helpers. The tests then check the
 * container the banner adds under the activity's content, the callbacks recorded in a Calls list,
 * and the 120-second refresh gate.
 */
package com.dorletor.life9;

import static android.os.Looper.getMainLooper;
import static com.dorletor.life9.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.List;
import lib.core.libadali.BannerSDK;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import zygame.handler.PublicizesHandler;
import zygame.utils.Utils;

/** The app's jobs: it launches, and the banner runs in the launched activity. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Calls calls = new Calls();
	private Activity activity;

	@Before
	public void launchApp() throws Exception {
		// PublicizesHandler is a single shared instance, so without a fresh Plans an "ali" config
		// put by an earlier test would still be found here.
		PublicizesHandler.getInstance().plans = new PublicizesHandler.Plans();
		activity = launch();
	}

	private BannerSDK load(String appId) {
		return banner(activity, appId, "banner", calls);
	}

	@Test
	public void launchIntentStartsMainActivityUpToResumed() {
		assertEquals(MainActivity.class, activity.getClass());
		assertTrue(activity.isResumed());
	}

	@Test
	public void loadAddsHiddenScreenWideBannerAtBottom() {
		assertTrue(load("life9").isLoaded());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container(activity).getLayoutParams();
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
		assertEquals(width, params.width);
		// Height is width / 6.4, rounded: a 1080-pixel screen gives 168.75, so 169.
		assertEquals(Math.round(width / 6.4f), params.height);
		assertFalse(container(activity).isShown());
		assertEquals(List.of("onDataResuest"), calls);
	}

	@Test
	public void withoutAliConfigNothingLoads() {
		Utils.setContext(activity);
		BannerSDK banner = new BannerSDK();
		banner.onInit(calls);
		banner.onShow();
		banner.onLoad();
		// With the plans just cleared there is no "ali" config, so no container is added and the
		// listener hears nothing.
		assertNull(container(activity));
		assertTrue(calls.isEmpty());
	}

	@Test
	public void showBeforeAnAdIsReadyReloadsOnce120SecondsHavePassed() {
		// An empty app id makes the load fail, so no ad is ready when onShow comes.
		BannerSDK banner = load("");
		View first = container(activity);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(119));
		banner.onShow();
		// At 119 seconds the gate still holds: onShow shows the first container and the recorded
		// calls reach 2.
		assertTrue(first.isShown());
		assertEquals(2, calls.size());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		banner.onShow();
		// At 120 seconds the gate opens, so onShow reloads: two more calls, and the first
		// container is detached.
		assertEquals(4, calls.size());
		assertNull(first.getParent());
	}

	@Test
	public void showDrawsTheAdAndCloseHidesAndUnloadsIt() {
		BannerSDK banner = load("life9");
		banner.onShow();
		assertTrue(container(activity).isShown());
		assertEquals(1, container(activity).getChildCount());
		assertEquals("onShow", calls.get(1));
		banner.onClose();
		assertFalse(container(activity).isShown());
		assertEquals(0, container(activity).getChildCount());
		assertEquals("onClick", calls.get(2));
		assertFalse(banner.isLoaded());
	}

	@Test
	public void loadErrorReports404AndThePlacementId() {
		load("");
		// The first recorded call must carry code 404 and end with the placement id given to load.
		assertTrue(calls.get(0).matches("onError 404 .*banner"));
	}

	@Test
	public void destroyReleasesTheBanner() {
		BannerSDK banner = load("life9");
		banner.onShow();
		banner.onDestroy();
		assertFalse(banner.isLoaded());
		assertEquals(0, container(activity).getChildCount());
	}
}
