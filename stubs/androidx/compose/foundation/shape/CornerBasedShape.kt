// Stand-in for Compose foundation's CornerBasedShape: a shape of four corners.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

/**
 * Holds no corner sizes, unlike Compose's CornerBasedShape.
 */
abstract class CornerBasedShape : Shape
