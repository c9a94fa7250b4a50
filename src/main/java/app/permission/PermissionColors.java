package app.permission;

import l8.j_2;

public final class PermissionColors {

    /**
     * Written as long literals, so the 0xFF top byte does not make the value negative.
     */
    public static final long deniedColor = j_2.e(0xFFFF9E80L);

    public static final long grantedColor = j_2.e(0xFF69F0AEL);
}
