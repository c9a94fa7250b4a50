// Stand-in for Compose's invalidApplier: a layout's node met a composer whose applier is not the one it needs.
package androidx.compose.runtime

fun invalidApplier(): Unit = error("Invalid applier")
