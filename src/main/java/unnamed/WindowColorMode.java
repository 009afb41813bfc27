/*
 * Asks the window to render in wide color gamut mode through the platform's setColorMode.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.Window;

public final class WindowColorMode {
    public static void enableWideColorGamut(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }
}
