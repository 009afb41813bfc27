/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * A function of no arguments, run for its result.
 */
public interface Invocable {
    Object invoke();
}
