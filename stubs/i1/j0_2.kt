// Stand-in for Kotlin's Ref.ObjectRef under a shrunk name (i1.j0_2): one mutable value (a).
package i1

class j0_2<T> {
    @JvmField var a: T? = null
}
