/*
 * Closed set of three permission states, each with one shared instance pairing a display label
 * with an icon body and a colour. Granted uses the check icon and granted colour, Denied the close
 * icon and denied colour, and GrantPermission the empty icon body. The constructor stores its
 * first three arguments and ignores the marker.
 */
package app.permission;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PermissionState {

    public final String label;

    public final Function2<Composer, Integer, Unit> content;

    public final long color;

    public PermissionState(String label, Function2 content, long color, DefaultConstructorMarker marker) {
        this.label = label;
        this.content = content;
        this.color = color;
    }

    public static final class Granted extends PermissionState {

        public static final Granted instance = new Granted();

        public Granted() {
            super(
                "Granted",
                PermissionIcons.grantedIcon,
                PermissionColors.grantedColor,
                null
            );
        }
    }

    public static final class Denied extends PermissionState {

        public static final Denied instance = new Denied();

        public Denied() {
            super(
                "Denied",
                PermissionIcons.deniedIcon,
                PermissionColors.deniedColor,
                null
            );
        }
    }

    public static final class GrantPermission extends PermissionState {

        public static final GrantPermission instance = new GrantPermission();

        /**
         * GrantPermission reuses deniedColor, so it differs from Denied only in its label and icon
         * body.
         */
        public GrantPermission() {
            super(
                "Grant Permission",
                PermissionIcons.grantPermissionIcon,
                PermissionColors.deniedColor,
                null
            );
        }
    }
}
