// Stand-in for React Native's MessageQueueThreadImpl: starts a looper on the calling thread.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

public class MessageQueueThreadImpl {
	public static final class Companion {
		/** Prepares a looper on this thread, hands it to the future, then loops. */
		public static void startLooper(SimpleSettableFuture future) {
			Looper.prepare();
			future.set(Looper.myLooper());
			Looper.loop();
		}
	}
}
