/*
 * An empty event dispatcher type with no state or behavior.
 */
package unnamed;

public class EventDispatcher {
}
