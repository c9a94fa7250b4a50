/* Stand-in for Compose's Shape. */
package androidx.compose.ui.graphics;

/**
 * Has no createOutline method, unlike Compose's Shape.
 */
public interface Shape {
}
