// Stand-in for a Compose foundation modifier local (shrunk o.s0_2, b: whether the node is in a scrollable container), with its default.
package o

class s0_2<T>(@JvmField val default: T) {
    companion object {
        @JvmField val b = s0_2(false)
    }
}
