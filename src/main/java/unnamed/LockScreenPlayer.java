package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.Metadata;

/**
 * A player with lock-screen controls.
 */
public interface LockScreenPlayer {
    void setLockScreenControls(boolean enabled, Metadata metadata, AudioLockScreenOptions options);
}
