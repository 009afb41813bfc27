/*
 * Once the base onCreate has run, creates the activity delegate for the component "main" and runs
 * its kind-12 task.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: starts the "main" React app. */
public class MainActivity extends Activity {
    public AppActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new AppActivityDelegate(this, "main");
        // run is called directly, so the setup finishes on the main thread before onCreate
        // returns.
        new TaskRunnable(12, delegate).run();
    }
}
