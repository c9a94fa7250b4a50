/* Stand-in for Compose's Size of a width and height, packed in a long as an Offset is. */
package androidx.compose.ui.geometry;

public final class SizeKt {
    public static long Size(float width, float height) {
        return OffsetKt.Offset(width, height);
    }
}
