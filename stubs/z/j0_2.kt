// Stand-in for Compose material's ChipDefaults (shrunk z.j0_2): a the object, b the chip's least height.
package z

object j0_2 {
    @JvmField val a = this
    @JvmField val b = 32f
}
