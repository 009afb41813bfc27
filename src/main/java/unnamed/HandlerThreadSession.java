/*
 * Starts a named HandlerThread as soon as the session is built and records the session's outcome.
 * finish stores the given error, null included, and marks the session finished.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSession {
    public final HandlerThread handlerThread;
    public boolean started;
    public boolean stopped;
    public boolean finished;
    public Exception error;

    public HandlerThreadSession(String name) {
        handlerThread = new HandlerThread(name);
        handlerThread.start();
    }

    public void finish(Exception error) {
        this.error = error;
        finished = true;
    }
}
