/*
 * Holds three composable lambdas, built once when the class loads, that wrap the check icon, close
 * icon and empty icon bodies. PermissionState reads these static fields in its constructors, so
 * this class is initialised before any state instance is built.
 */
package app.permission;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PermissionIcons {

    public static final PermissionIcons instance = new PermissionIcons();

    public static ComposableLambdaImpl grantedIcon;
    public static ComposableLambdaImpl deniedIcon;
    public static ComposableLambdaImpl grantPermissionIcon;

    // Wraps each icon content lambda in a composable lambda with a fixed key.
    static {
        // Each wrapper gets its own fixed key and false as its second argument before update
        // installs its body.
        ComposableLambdaImpl granted = new ComposableLambdaImpl(1564072668, false);
        granted.update(DefaultIconContent.instance);
        grantedIcon = granted;

        ComposableLambdaImpl denied = new ComposableLambdaImpl(1879154474, false);
        denied.update(CloseIconContent.instance);
        deniedIcon = denied;

        ComposableLambdaImpl grantPermission = new ComposableLambdaImpl(-865164732, false);
        grantPermission.update(EmptyContent.instance);
        grantPermissionIcon = grantPermission;
    }

}
