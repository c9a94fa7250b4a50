// Stand-in for Compose's State under its shrunk name (c0.m2_2).
package c0

interface m2_2<T> : androidx.compose.runtime.State<T>
