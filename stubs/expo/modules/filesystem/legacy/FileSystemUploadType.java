// Stand-in for Expo FileSystem's upload body type.
package expo.modules.filesystem.legacy;

public enum FileSystemUploadType {
	BINARY_CONTENT, MULTIPART
}
