// Stand-in for React Native's JavaTimerManager: its running flag and frame and idle callbacks.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
	public final ReactContext reactApplicationContext;
	public final AtomicBoolean isRunningTasks = new AtomicBoolean(true);
	public boolean frameCallbackSet = true;
	public boolean idleCallbackSet = true;

	public JavaTimerManager(ReactContext context) {
		reactApplicationContext = context;
	}

	public void clearFrameCallback() {
		frameCallbackSet = false;
	}

	public void clearIdleCallback() {
		idleCallbackSet = false;
	}
}
