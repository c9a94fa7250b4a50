// Stand-in for Compose's Modifier.composed: a modifier made by a factory when the composer folds it.
package androidx.compose.ui

/**
 * The inspectorInfo argument is dropped; Compose keeps it on the composed element.
 */
fun composed(modifier: Modifier, inspectorInfo: Function1<*, *>?, factory: Function3<Modifier, *, Int, Modifier>): Modifier =
    modifier.with("composed", factory)
