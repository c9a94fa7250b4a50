// Stand-in for Compose's InspectorInfo (shrunk androidx.compose.ui.platform.a1_2): what a modifier tells an inspector; none is kept.
package androidx.compose.ui.platform

class a1_2
