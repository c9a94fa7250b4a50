/* Stand-in for a shrunk Compose material-icons name: the rounded play icon (b), built once. */
package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class i_2 {
    private static ImageVector icon;

    public static ImageVector b() {
        if (icon == null) {
            icon = new ImageVector.Builder("Rounded.PlayArrow").build();
        }
        return icon;
    }
}
