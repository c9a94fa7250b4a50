// Stand-in for Compose's MutableState under its shrunk name (c0.x0_2).
package c0

interface x0_2<T> : m2_2<T>, androidx.compose.runtime.MutableState<T>
