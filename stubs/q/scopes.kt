// Stand-in for Compose foundation's BoxScope (k_2) with its instance (l_2.a), ColumnScope's instance (t_2.a) and a Box child's alignment (h_2, a modifier).
package q

interface k_2

object l_2 { @JvmField val a: k_2 = object : k_2 {} }

object t_2 { @JvmField val a: s_2 = s_2 }

class h_2(@JvmField val alignment: n0.b_2, @JvmField val matchParentSize: Boolean) : androidx.compose.ui.Modifier
