package expo.modules.audio;

/** A track's details, shown on the lock screen. */
public class Metadata {
}
