/*
 * Packed colour constants for the denied and granted permission states, each with alpha 0xFF.
 */
package app.permission;

import androidx.compose.ui.graphics.ColorKt;

public final class PermissionColors {

    public static final long deniedColor = ColorKt.Color(0xFFFF9E80L);

    public static final long grantedColor = ColorKt.Color(0xFF69F0AEL);
}
