// Stand-in for React Native's UiThreadUtil: the main looper's thread.
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
	public static boolean isOnUiThread() {
		return Looper.getMainLooper().isCurrentThread();
	}

	public static void runOnUiThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
