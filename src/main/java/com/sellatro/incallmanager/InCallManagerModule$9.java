/*
 * Stops the given player and releases it, after which the player cannot be used again.
 */
package com.sellatro.incallmanager;

import android.media.MediaPlayer;

public class InCallManagerModule$9 {
	/** Stops and releases the player. */
	static void handleMediaPlayer(InCallManagerModule$9 owner, MediaPlayer player, String source) {
		player.stop();
		player.release();
	}
}
