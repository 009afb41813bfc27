/*
 * Wraps a lock-screen controls update as an Invocable that returns Unit.INSTANCE: invoke casts the
 * stored player by action code and calls setLockScreenControls with the stored flag, metadata and
 * options.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.Invocable;

public final class AudioLockScreenAction implements Invocable {
	public AudioLockScreenAction(BaseAudioPlayer player, boolean enabled, Metadata metadata, AudioLockScreenOptions options, int action) {
		this.action = action;
		this.player = player;
		this.enabled = enabled;
		this.metadata = metadata;
		this.options = options;
	}
	public final int action;
	public final BaseAudioPlayer player;
	public final boolean enabled;
	public final Metadata metadata;
	public final AudioLockScreenOptions options;
	@Override
	public final Object invoke() {
		switch (this.action) {
			case 0: {
				((AudioPlayer) this.player).setLockScreenControls(this.enabled, this.metadata, this.options);
				return Unit.INSTANCE;
			}
			// Every code other than 0 treats the player as an AudioPlaylist, so a plain
			// AudioPlayer here fails the cast.
			default: {
				((AudioPlaylist) this.player).setLockScreenControls(this.enabled, this.metadata, this.options);
				return Unit.INSTANCE;
			}
		}
	}
}
