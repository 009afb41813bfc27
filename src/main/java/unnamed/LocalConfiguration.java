/*
 * Holds a media item's URI, a position in milliseconds and a custom cache key, all fixed at
 * construction.
 */
package unnamed;

import android.net.Uri;

public class LocalConfiguration {
    public final Uri uri;
    public final long positionMs;
    public final String customCacheKey;

    public LocalConfiguration(Uri uri, long positionMs, String customCacheKey) {
        this.uri = uri;
        this.positionMs = positionMs;
        this.customCacheKey = customCacheKey;
    }
}
