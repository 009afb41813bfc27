/*
 * Reference counted: a session starts with one reference and each release drops one.
 */
package unnamed;

public class DrmSession {
    public int referenceCount = 1;

    public void release(DrmEventDispatcher eventDispatcher) {
        referenceCount--;
    }
}
