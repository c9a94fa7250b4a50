// Stand-in for shrunk Compose names: the cached close icon (a).
package a0

object c_2 {
    @JvmField var a: w0.c_2? = null
}
