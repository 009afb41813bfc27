/*
 * Gives implementing types the shared Defaults.INSTANCE as the constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder {
    Defaults DEFAULT = Defaults.INSTANCE;
}
