/* Stand-in for a shrunk Compose material icon: the music note (b). */
package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class g_2 {
    private static ImageVector note;

    public static ImageVector b() {
        if (note == null) note = new ImageVector.Builder("Rounded.MusicNote").build();
        return note;
    }
}
