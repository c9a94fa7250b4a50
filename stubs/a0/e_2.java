/* Stand-in for a shrunk Compose material icon: the upward arrow (b). */
package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    private static ImageVector arrow;

    public static ImageVector b() {
        if (arrow == null) arrow = new ImageVector.Builder("Rounded.ArrowUpward").build();
        return arrow;
    }
}
