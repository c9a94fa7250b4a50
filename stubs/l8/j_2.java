/* Stand-in for shrunk Compose names: Color from an ARGB long (e), graphicsLayer with a rotation (x). */
package l8;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class j_2 {
    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static n0.i_2 x(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float rotation,
                           Object shape, boolean clip, int defaults) {
        return ModifierKt.with(modifier, "rotation", rotation);
    }
}
