// Stand-in for Compose material's Icons and its Rounded set.
package androidx.compose.material.icons

object Icons {
    object Rounded
}
