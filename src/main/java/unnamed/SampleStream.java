/*
 * Holds a stream's DRM session state; release only sets the flag and leaves the session fields as
 * they are.
 */
package unnamed;

public class SampleStream {
    public DrmSession drmSession;
    public DrmEventDispatcher eventDispatcher;
    public Object drmSessionReference;
    public boolean released;

    public void release() {
        released = true;
    }
}
