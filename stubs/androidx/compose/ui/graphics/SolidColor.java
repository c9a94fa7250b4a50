/* Stand-in for Compose's SolidColor brush. */
package androidx.compose.ui.graphics;

/**
 * This stub does not extend Brush, unlike Compose's SolidColor.
 */
public final class SolidColor {
    public final long value;

    public SolidColor(long color) {
        value = color;
    }
}
