package expo.modules.audio;

import unnamed.LockScreenPlayer;

public class AudioPlaylist extends BaseAudioPlayer implements LockScreenPlayer {
}
