/* Stand-in for shrunk Compose names: Color from an ARGB long (e), an Offset packed from x and y (h), clip (p), graphicsLayer with a rotation (x) or a block (w), a Size packed (f). */
package l8;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;
import androidx.compose.ui.graphics.Shape;

public final class j_2 {
    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long h(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static Modifier p(Modifier modifier, Shape shape) {
        return ModifierKt.with(modifier, "clip", shape);
    }

    public static Modifier x(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float rotation,
                           Object shape, boolean clip, int defaults) {
        return ModifierKt.with(modifier, "rotation", rotation);
    }

    /** graphicsLayer with a block. */
    public static Modifier w(Modifier modifier, kotlin.jvm.functions.Function1<?, ?> block) {
        return ModifierKt.with(modifier, "graphicsLayer", block);
    }

    /** Size(width, height), packed as an Offset. */
    public static long f(float width, float height) {
        return h(width, height);
    }
}
