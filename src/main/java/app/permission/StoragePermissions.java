/*
 * Chooses the storage permission name from the platform version once, when the class loads, and
 * checks whether the given context holds it.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissions {

    /**
     * On API level 33 and later this yields android.permission.READ_MEDIA_AUDIO, and on earlier
     * levels android.permission.READ_EXTERNAL_STORAGE.
     */
    public static final String storagePermission =
        Intrinsics.stringPlus("android.permission.",
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? "READ_MEDIA_AUDIO"
            : "READ_EXTERNAL_STORAGE");

    public static final boolean hasStoragePermission(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns true only for PERMISSION_GRANTED; any other result gives false.
        return ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_GRANTED;
    }

}
