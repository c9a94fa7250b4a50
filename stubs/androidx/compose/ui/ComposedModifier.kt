// Stand-in for Compose's Modifier.composed (readable name of n0.g_2.a).
package androidx.compose.ui

fun composed(modifier: Modifier, inspectorInfo: Function1<*, *>?, factory: Function3<Modifier, *, Int, Modifier>): Modifier =
    n0.g_2.a(modifier, null, factory)
