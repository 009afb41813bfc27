// Stand-in for Expo FileSystem's upload session type.
package expo.modules.filesystem.legacy;

public enum SessionType {
	BACKGROUND, FOREGROUND
}
