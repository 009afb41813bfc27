/*
 * A unit of work run for its side effects, with no result.
 */
package unnamed;

public interface DeferredTask {
    void execute();
}
