/*
 * Wraps a metadata update as an Invocable returning Unit.INSTANCE: code 0 applies the metadata to
 * the player cast as an AudioPlayer, and any other code casts it as an AudioPlaylist, throwing
 * ClassCastException if the player is not of that type.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.Invocable;

public final class AudioMetadataAction implements Invocable {
	public AudioMetadataAction(BaseAudioPlayer player, Metadata metadata, int action) {
		this.action = action;
		this.player = player;
		this.metadata = metadata;
	}
	public final int action;
	public final BaseAudioPlayer player;
	public final Metadata metadata;
	@Override
	public final Object invoke() {
		switch (this.action) {
			case 0: ((AudioPlayer) this.player).applyMetadata(this.metadata); return Unit.INSTANCE;
			default: ((AudioPlaylist) this.player).applyMetadata(this.metadata); return Unit.INSTANCE;
		}
	}
}
