/* Stand-in for Compose's MeasurePolicy: here it only names the layout (Row, Column, Box). */
package androidx.compose.ui.layout;

public final class MeasurePolicy {
    public final String name;

    public MeasurePolicy(String name) {
        this.name = name;
    }
}
