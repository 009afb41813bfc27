package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final String deviceDescription =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
