/*
 * Defers a MediaPlayer callback as a Runnable: code 0 passes the owner, player and source to
 * InCallManagerModule$10.handleMediaPlayer, and every other code passes them to
 * InCallManagerModule$9.handleMediaPlayer, casting owner to the matching type.
 */
package com.sellatro.incallmanager;

import android.media.MediaPlayer;

public final class MediaPlayerRunnable implements Runnable {
	public MediaPlayerRunnable(Object owner, MediaPlayer player, String source, int action) {
		this.action = action;
		this.owner = owner;
		this.player = player;
		this.source = source;
	}
	public final int action;
	public final Object owner;
	public final MediaPlayer player;
	public final String source;
	@Override
	public final void run() {
		switch (this.action) {
			case 0: InCallManagerModule$10.handleMediaPlayer((InCallManagerModule$10) this.owner, this.player, this.source); return;
			default: InCallManagerModule$9.handleMediaPlayer((InCallManagerModule$9) this.owner, this.player, this.source); return;
		}
	}
}
