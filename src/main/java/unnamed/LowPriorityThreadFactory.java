package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Each new thread runs r wrapped in a TaskRunnable together with this factory; the thread is
 * returned unstarted.
 */
public final class LowPriorityThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new TaskRunnable(this, r));
    }
}
