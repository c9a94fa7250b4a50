// Stand-in for Compose material's ChipDefaults: the chip's least height.
package androidx.compose.material

object ChipDefaults {
    @JvmField val MinHeight = 32f
}
