/*
 * An empty class whose instances are told apart only by identity.
 */
package unnamed;

public class PlayerId {
}
