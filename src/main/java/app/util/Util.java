/*
 * A holder of device constants, each read once when the class loads.
 */
package app.util;

import android.os.Build;

public final class Util {
    /** The device's Android API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
