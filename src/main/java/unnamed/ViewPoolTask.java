/*
 * A single-method task interface; invoke takes nothing and returns nothing.
 */
package unnamed;

public interface ViewPoolTask {
    void invoke();
}
