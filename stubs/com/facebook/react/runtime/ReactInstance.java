// Stand-in for React Native's ReactInstance: holds its module manager.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public class ReactInstance {
	public final TurboModuleManager turboModuleManager;

	public ReactInstance(TurboModuleManager modules) {
		turboModuleManager = modules;
	}
}
