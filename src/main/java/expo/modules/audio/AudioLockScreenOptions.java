package expo.modules.audio;

/** How the lock-screen controls behave. */
public class AudioLockScreenOptions {
}
