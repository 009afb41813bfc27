/*
 * A marker interface with no methods; the media tests pass an anonymous instance.
 */
package unnamed;

public interface TransferListener {
}
