// Stand-in for React Native's WindowUtilKt: keeps whether the app draws edge to edge.
package com.facebook.react.views.view;

import android.app.Activity;

public final class WindowUtilKt {
	/** On when the app targets SDK 35 or later. */
	public static boolean edgeToEdge;

	public static void updateEdgeToEdgeFeatureFlag(Activity activity) {
		edgeToEdge = activity.getApplicationInfo().targetSdkVersion >= 35;
	}
}
