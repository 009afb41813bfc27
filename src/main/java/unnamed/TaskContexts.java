/*
 * Finds or creates the TaskContext for a React context; repeated calls with the same context
 * return the same instance.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class TaskContexts {
    /** The context's TaskContext, made on first use. */
    public static TaskContext forContext(ReactContext context) {
        return (TaskContext) TaskContext.instances.computeIfAbsent(context, c -> new TaskContext());
    }
}
