/* Stand-in for Compose's Color of an ARGB long, packed in the top 32 bits. */
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
