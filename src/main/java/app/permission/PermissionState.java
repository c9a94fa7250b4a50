package app.permission;

import b2.m_2;

import c0.g_2;

import l8.l_2;

import w8.p_2;

/**
 * A permission status made of a display label, icon content and color. Each subclass exposes one
 * shared instance. The marker argument is accepted but not stored.
 */
public abstract class PermissionState {

    public final String label;

    public final p_2<g_2, Integer, l_2> content;

    public final long color;

    public PermissionState(String label, p_2 content, long color, m_2 marker) {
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

    /**
     * Shares deniedColor with Denied, so these two differ only in label and icon.
     */
    public static final class GrantPermission extends PermissionState {

        public static final GrantPermission instance = new GrantPermission();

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
