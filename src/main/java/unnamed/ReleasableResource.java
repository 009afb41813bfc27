/*
 * A one-method interface; each implementer defines what release does.
 */
package unnamed;

public interface ReleasableResource {
    void release();
}
