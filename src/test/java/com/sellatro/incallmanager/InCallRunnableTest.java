/*
 * Runs the in-call tone and media runnables by action code under Robolectric shadows: action 0
 * starts playback, and action 1 stops it and releases the resource.
 */
package com.sellatro.incallmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.ToneGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class InCallRunnableTest {
	@Test
	public void tonePlaysThenStops() {
		InCallManagerModule.myToneGenerator g = new InCallManagerModule.myToneGenerator(ToneGenerator.TONE_PROP_BEEP);
		new ToneGeneratorRunnable(g, 0).run();
		// The shadow tone generator records each started tone, so its first entry shows that
		// action 0 played.
		assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().get(0).type());
		new ToneGeneratorRunnable(g, 1).run();
		// Stopping also drops the wrapper's generator reference.
		assertNull(g.generator);
	}

	@Test
	public void mediaPlaysThenStops() {
		// Registers media info for this data source so the shadow player can prepare it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ring.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayer player = new MediaPlayer();
		InCallManagerModule$10 owner = new InCallManagerModule$10();
		new MediaPlayerRunnable(owner, player, "ring.mp3", 0).run();
		assertSame(player, owner.player);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		new MediaPlayerRunnable(new InCallManagerModule$9(), player, "ring.mp3", 1).run();
		// A different owner still stops the given player, which ends in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
