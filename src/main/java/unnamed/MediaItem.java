/*
 * Wraps the local configuration it is given; the reference is fixed.
 */
package unnamed;

public class MediaItem {
    public final LocalConfiguration localConfiguration;

    public MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }
}
