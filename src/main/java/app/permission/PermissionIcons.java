package app.permission;

public final class PermissionIcons {

    public static final PermissionIcons instance = new PermissionIcons();

    /**
     * These fields are not final, but they are assigned only in the static block below. The
     * PermissionState subclass constructors read them, which runs this initializer first.
     */
    public static j0.b_2 grantedIcon;
    public static j0.b_2 deniedIcon;
    public static j0.b_2 grantPermissionIcon;

    // Wraps each icon content lambda in a composable lambda with a fixed key.
    static {
        j0.b_2 granted = new j0.b_2(1564072668, false);
        granted.f(DefaultIconContent.instance);
        grantedIcon = granted;

        j0.b_2 denied = new j0.b_2(1879154474, false);
        denied.f(CloseIconContent.instance);
        deniedIcon = denied;

        j0.b_2 grantPermission = new j0.b_2(-865164732, false);
        grantPermission.f(EmptyContent.instance);
        grantPermissionIcon = grantPermission;
    }

}
