// Stand-in for React Native's JavaTimerManager: its running flag and frame and idle callbacks.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
	public final ReactContext m;
	/** Running; a() and b() drop the frame and idle callbacks. */
	public final AtomicBoolean u = new AtomicBoolean(true);
	public boolean frameCallbackSet = true;
	public boolean idleCallbackSet = true;

	public JavaTimerManager(ReactContext context) {
		m = context;
	}

	public void a() {
		frameCallbackSet = false;
	}

	public void b() {
		idleCallbackSet = false;
	}
}
