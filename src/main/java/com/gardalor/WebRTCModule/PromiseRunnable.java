/*
 * Defers settling a Promise with a message: run picks one of five static settlePromise methods by
 * action code and passes both stored values on unchanged.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Promise;

public final class PromiseRunnable implements Runnable {
	public PromiseRunnable(int action, Promise promise, String message) {
		this.action = action;
		this.promise = promise;
		this.message = message;
	}
	public final int action;
	public final Promise promise;
	public final String message;
	@Override
	public final void run() {
		switch (this.action) {
			case 0: WebRTCModule$1.settlePromise(this.promise, this.message); return;
			case 1: WebRTCModule$2.settlePromise(this.promise, this.message); return;
			case 2: WebRTCModule$3.settlePromise(this.promise, this.message); return;
			case 3: WebRTCModule$4.settlePromise(this.promise, this.message); return;
			// Codes 4 and above, and any negative code, all reach WebRTCModule$5.
			default: WebRTCModule$5.settlePromise(this.promise, this.message); return;
		}
	}
}
