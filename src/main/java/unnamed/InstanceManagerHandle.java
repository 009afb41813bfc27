/*
 * createContextInBackground marks that initial creation has started, then builds a context.
 * recreateContextInBackground builds a fresh ReactContext on every call, replacing the previous
 * one, and it runs on the calling thread.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

/** Makes the React context the app runs in. */
public class InstanceManagerHandle {
    public final Context context;
    public boolean initialContextCreationStarted;
    public ReactContext currentContext;

    public InstanceManagerHandle(Context context) {
        this.context = context;
    }

    public void createContextInBackground() {
        initialContextCreationStarted = true;
        recreateContextInBackground();
    }

    public void recreateContextInBackground() {
        currentContext = new ReactContext(context);
    }
}
