/*
 * Defers a tone command as a Runnable: code 0 calls myToneGenerator.playTone on the stored
 * generator and any other code calls stopTone, so only 0 starts playback.
 */
package com.sellatro.incallmanager;

public final class ToneGeneratorRunnable implements Runnable {
	public ToneGeneratorRunnable(InCallManagerModule.myToneGenerator generator, int action) {
		this.action = action;
		this.generator = generator;
	}
	public final int action;
	public final InCallManagerModule.myToneGenerator generator;
	@Override
	public final void run() {
		switch (this.action) {
			case 0: InCallManagerModule.myToneGenerator.playTone(this.generator); return;
			default: InCallManagerModule.myToneGenerator.stopTone(this.generator); return;
		}
	}
}
