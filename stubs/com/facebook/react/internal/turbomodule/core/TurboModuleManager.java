// Stand-in for React Native's TurboModuleManager: creates each module once and keeps it.
package com.facebook.react.internal.turbomodule.core;

import java.util.HashMap;
import java.util.List;

public class TurboModuleManager {
	public final List<String> eagerInitModuleNames;
	public final HashMap modules = new HashMap();

	public TurboModuleManager(List<String> eagerInitModuleNames) {
		this.eagerInitModuleNames = eagerInitModuleNames;
	}

	public List<String> getEagerInitModuleNames() {
		return eagerInitModuleNames;
	}

	public Object getModule(String name) {
		// Makes a plain Object per name; the real manager builds the actual module.
		return modules.computeIfAbsent(name, n -> new Object());
	}
}
