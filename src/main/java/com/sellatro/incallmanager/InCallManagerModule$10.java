/*
 * Loads a source into a media player, prepares it synchronously, starts it and records it on the
 * owner.
 */
package com.sellatro.incallmanager;

import android.media.MediaPlayer;

import java.io.IOException;
import java.io.UncheckedIOException;

public class InCallManagerModule$10 {
	public MediaPlayer player;

	/** Plays the source on the player, which this owner keeps. */
	static void handleMediaPlayer(InCallManagerModule$10 owner, MediaPlayer player, String source) {
		// Checked IO errors are rethrown unchecked. In that case the player is neither started nor
		// recorded on the owner.
		try {
			player.setDataSource(source);
			player.prepare();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		player.start();
		owner.player = player;
	}
}
