/*
 * Checks audio actions against the two player kinds: index 0 targets AudioPlayer and 1 targets
 * AudioPlaylist. Each invoke returns Unit after setting the metadata or the lock-screen fields.
 */
package expo.modules.audio;

import static org.junit.Assert.*;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioActionTest {
	@Test
	public void actionsApplyToTheirPlayerKind() {
		Metadata track = new Metadata(), shown = new Metadata();
		AudioLockScreenOptions options = new AudioLockScreenOptions();
		BaseAudioPlayer[] players = {new AudioPlayer(), new AudioPlaylist()};
		for (int i = 0; i < 2; i++) {
			BaseAudioPlayer p = players[i];
			assertSame(Unit.INSTANCE, new AudioMetadataAction(p, track, i).invoke());
			assertSame(track, p.metadata);
			assertSame(Unit.INSTANCE, new AudioLockScreenAction(p, true, shown, options, i).invoke());
			// The lock-screen action also replaces the metadata with the one passed in.
			assertEquals(List.of(true, shown, options), List.of(p.lockScreenEnabled, p.metadata, p.lockScreenOptions));
		}
		// Kind 0 with a playlist casts to the wrong player type and throws.
		assertThrows(ClassCastException.class, () -> new AudioMetadataAction(players[1], track, 0).invoke());
		assertThrows(ClassCastException.class, () -> new AudioLockScreenAction(players[1], true, shown, options, 0).invoke());
	}
}
