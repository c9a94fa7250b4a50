/* Stand-in for a shrunk Compose material-icons name: where the rounded pause icon is kept once built (a). */
package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class h_2 {
    public static ImageVector a;
}
