/*
 * Wraps a nested value type for configuration overrides. Its constructor stores the URL and the
 * headers map as given, and the getters return those same references; the public fields can still
 * be reassigned.
 */
package expo.modules.updates;

import android.net.Uri;

import java.util.Map;

public final class UpdatesModule {
	/**
	 * The update URL and request headers that override the configured ones.
	 */
	public static class UpdatesConfigurationOverrideParam {
		public Uri updateUrl;
		public Map requestHeaders;
		public UpdatesConfigurationOverrideParam(Uri updateUrl, Map requestHeaders) {
			this.updateUrl = updateUrl;
			this.requestHeaders = requestHeaders;
		}
		public Uri getUpdateUrl() {
			return updateUrl;
		}
		public Map getRequestHeaders() {
			return requestHeaders;
		}
	}
}
