/*
 * Completes the given future with a null result; a future that is already completed stays
 * unchanged.
 */
package com.gardalor.WebRTCModule;

import java.util.concurrent.CompletableFuture;

public class GetUserMediaImpl$1 {
	static void completeFuture(CompletableFuture future) {
		future.complete(null);
	}
}
