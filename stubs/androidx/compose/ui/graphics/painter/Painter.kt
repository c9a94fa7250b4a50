// Stand-in for Compose's Painter: what it draws, by name (nothing is drawn here).
package androidx.compose.ui.graphics.painter

/**
 * Holds only a name; Compose's Painter is abstract and draws.
 */
open class Painter(val name: String)
