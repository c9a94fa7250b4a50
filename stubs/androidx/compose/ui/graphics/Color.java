/* Stand-in for Compose's Color: an sRGB ARGB value in the top 32 bits (value); copy(color, alpha) sets the alpha. */
package androidx.compose.ui.graphics;

public class Color {
    public static final Companion Companion = new Companion();
    public static final long Black = ColorKt.Color(0xFF000000L);
    public static final long Transparent = 0L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long copy(long color, float alpha) {
        return ((color >>> 32 & 0xFFFFFFL) | (long) Math.round(alpha * 255) << 24) << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    public static final class Companion {
    }
}
