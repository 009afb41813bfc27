/*
 * An empty policy type with no state or behavior.
 */
package unnamed;

public class LoadErrorHandlingPolicy {
}
