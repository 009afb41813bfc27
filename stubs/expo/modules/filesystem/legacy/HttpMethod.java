// Stand-in for Expo FileSystem's upload HTTP method.
package expo.modules.filesystem.legacy;

public enum HttpMethod {
	POST, PUT, PATCH
}
