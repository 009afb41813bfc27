package expo.modules.audio;

import unnamed.LockScreenPlayer;

public class AudioPlayer extends BaseAudioPlayer implements LockScreenPlayer {
}
