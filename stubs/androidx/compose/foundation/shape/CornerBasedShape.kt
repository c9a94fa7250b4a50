// Stand-in for Compose foundation's CornerBasedShape: a shape of four corners.
package androidx.compose.foundation.shape

abstract class CornerBasedShape : s0.j0_2
