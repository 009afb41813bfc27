/*
 * A FrameLayout that records the app key it was created for; the activity tests read the key back.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The root view a React app is shown in. */
public class SurfaceRootView extends FrameLayout {
    public final String appKey;

    public SurfaceRootView(Context context, String appKey) {
        super(context);
        this.appKey = appKey;
    }
}
