/*
 * Shared start-up for the tests, plus one test that walks a banner through load, show, close and
 * destroy, printing the container's size and visibility after each step. launch must come before
 * banner, because banner hands the launched activity to Utils before building the SDK.
 */
package com.dorletor.life9;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import java.util.ArrayList;
import lib.core.libadali.BannerSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.AdListener;
import zygame.utils.Utils;

/** The start, not a test: launches the app as the launcher would, then runs its banner as zygame would. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static class Calls extends ArrayList<String> implements AdListener {
		/**
		 * Every callback goes through add, so each one is printed as "banner ..." and kept in
		 * order for the tests to check.
		 */
		public boolean add(String call) {
			System.out.println("banner " + call);
			return super.add(call);
		}
		public void onShow() { add("onShow"); }
		public void onError(int code, String message) { add("onError " + code + " " + message); }
		public void onClick() { add("onClick"); }
		public void onDataResuest() { add("onDataResuest"); }
	}

	public static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
		// The class comes from the launch intent's component, so this starts whichever activity
		// the manifest marks for launch; setup() then brings it up to resumed.
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
	}

	public static BannerSDK banner(Activity activity, String appId, String posId, AdListener listener) {
		Utils.setContext(activity);
		PublicizesPlatformConfig config = new PublicizesPlatformConfig();
		// Both ids go under the "ali" plan; an empty value is passed through as is, which the
		// load-error tests rely on.
		config.put("ALI_APPID", appId);
		config.put("ALI_B_ID", posId);
		PublicizesHandler.getInstance().plans.put("ali", config);
		BannerSDK banner = new BannerSDK();
		banner.onInit(listener);
		return banner;
	}

	public static ViewGroup container(Activity activity) {
		// The banner container is the content view's first child; when nothing has been added this
		// gives null, as withoutAliConfigNothingLoads expects.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println(activity.getClass().getName() + " started from the launch intent of " + BuildConfig.APPLICATION_ID);
		BannerSDK banner = banner(activity, "life9", "banner", new Calls());
		print(activity, "loaded " + banner.isLoaded());
		banner.onShow();
		print(activity, "shown");
		banner.onClose();
		print(activity, "closed");
		banner.onDestroy();
		print(activity, "destroyed, loaded " + banner.isLoaded());
	}

	private static void print(Activity activity, String step) {
		// Idling the main looper first lets posted layout and visibility changes run, so the
		// printed size reflects a finished layout pass.
		shadowOf(getMainLooper()).idle();
		ViewGroup container = container(activity);
		System.out.println("banner " + step + ": container " + container.getWidth() + "x" + container.getHeight()
				+ (container.isShown() ? " shown" : " hidden"));
	}
}
