// Stand-in for Compose's modifier locals: a consumer element (b_2, q reads them; the element members Q all, then, p0/v0 folds) and their scope (d_2, a reads one).
package h1

interface b_2 : androidx.compose.ui.Modifier {
    fun q(scope: d_2)
    fun Q(): Boolean
    abstract override fun then(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier
    fun p0(initial: Any?, operation: Function2<*, *, *>): Any?
    fun v0(initial: Any?, operation: Function2<*, *, *>): Any?
}

interface d_2 {
    fun <T> a(key: o.s0_2<T>): T
}
