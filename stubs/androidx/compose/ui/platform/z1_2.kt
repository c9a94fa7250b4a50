// Stand-in for Compose's ViewConfiguration (shrunk androidx.compose.ui.platform.z1_2).
package androidx.compose.ui.platform

class z1_2
