/*
 * Wraps one of two single-target calls as a Runnable: code 0 completes a CompletableFuture through
 * GetUserMediaImpl$1, and any other code casts the target to PeerConnectionObserver for a
 * renegotiation-needed notice.
 */
package com.gardalor.WebRTCModule;

import java.util.concurrent.CompletableFuture;

public final class WebRtcTaskRunnable implements Runnable {
	public WebRtcTaskRunnable(int action, Object target) {
		this.action = action;
		this.target = target;
	}
	public final int action;
	public final Object target;
	@Override
	public final void run() {
		switch (this.action) {
			case 0: GetUserMediaImpl$1.completeFuture((CompletableFuture) this.target); return;
			default: PeerConnectionObserver.handleRenegotiationNeeded((PeerConnectionObserver) this.target); return;
		}
	}
}
