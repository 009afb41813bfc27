/*
 * release only sets the released flag and does nothing else.
 */
package unnamed;

public class Loader {
    public boolean released;

    public void release(LoadingMediaPeriod callback) {
        released = true;
    }
}
