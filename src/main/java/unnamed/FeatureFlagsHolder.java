/*
 * One shared instance holds two mutable flags. Each getter returns its field directly, so a change
 * made through the instance is seen by every later caller.
 */
package unnamed;

/** The feature flags in use; each is off unless its field is set. */
public final class FeatureFlagsHolder {
    public static final FeatureFlagsHolder flags = new FeatureFlagsHolder();
    public boolean enableBridgelessArchitecture;
    public boolean enableViewRecycling;

    public boolean enableBridgelessArchitecture() {
        return enableBridgelessArchitecture;
    }

    public boolean enableViewRecycling() {
        return enableViewRecycling;
    }
}
