/*
 * applyMetadata changes only the metadata. setLockScreenControls replaces the enabled flag, the
 * metadata and the options together, so it also overwrites any metadata set earlier.
 */
package expo.modules.audio;

/**
 * What a player shows outside the app: its metadata and lock-screen controls.
 */
public class BaseAudioPlayer {
	public Metadata metadata;
	public boolean lockScreenEnabled;
	public AudioLockScreenOptions lockScreenOptions;

	public void applyMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setLockScreenControls(boolean enabled, Metadata metadata, AudioLockScreenOptions options) {
		lockScreenEnabled = enabled;
		this.metadata = metadata;
		lockScreenOptions = options;
	}
}
