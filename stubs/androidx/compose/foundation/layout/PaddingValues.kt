// Stand-in for Compose foundation's PaddingValues.
package androidx.compose.foundation.layout

class PaddingValues(@JvmField val padding: Float)
