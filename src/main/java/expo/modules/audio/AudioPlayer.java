/*
 * A BaseAudioPlayer with nothing added; all its state and setters are inherited.
 */
package expo.modules.audio;

public class AudioPlayer extends BaseAudioPlayer {
}
