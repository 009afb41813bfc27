/*
 * Plays tones on the voice-call stream at full volume, through a nested holder that keeps the tone
 * type and the generator currently playing.
 */
package com.sellatro.incallmanager;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class InCallManagerModule {
	/** A tone played on the voice-call stream. */
	public static class myToneGenerator {
		public final int toneType;
		/** The generator playing, null when none. */
		public ToneGenerator generator;

		public myToneGenerator(int toneType) {
			this.toneType = toneType;
		}

		static void playTone(myToneGenerator g) {
			// Each call makes a new generator for the stored tone type.
			g.generator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
			g.generator.startTone(g.toneType);
		}

		/**
		 * Must follow playTone, because it calls the generator directly; afterwards it resets the
		 * generator to null.
		 */
		static void stopTone(myToneGenerator g) {
			g.generator.stopTone();
			g.generator.release();
			g.generator = null;
		}
	}
}
