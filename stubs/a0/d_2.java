/* Stand-in for a shrunk Compose material icon: the check mark (a). */
package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    private static ImageVector check;

    public static ImageVector a() {
        if (check == null) check = new ImageVector.Builder("Rounded.Check").build();
        return check;
    }
}
