// Stand-in for React Native's UIManager: keeps its event listeners.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class UIManager {
	public final ArrayList listeners = new ArrayList();

	public void addUIManagerEventListener(Object listener) {
		listeners.add(listener);
	}

	public void removeUIManagerEventListener(Object listener) {
		listeners.remove(listener);
	}
}
