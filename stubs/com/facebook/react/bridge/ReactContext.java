// Stand-in for React Native's ReactContext: a Context that keeps the events sent to JS, in order.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
	/** Each event sent to JS, as {name, data}. */
	public final List<Object[]> emittedEvents = new ArrayList<>();

	public ReactContext(Context base) {
		super(base);
	}

	/**
	 * Only records the event; React Native's context sends it to JS.
	 */
	public void emitDeviceEvent(String eventName, Object data) {
		emittedEvents.add(new Object[]{eventName, data});
	}
}
