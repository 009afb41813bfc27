/*
 * A single-method action interface; perform takes nothing and returns nothing.
 */
package unnamed;

public interface ScheduledAction {
    void perform();
}
