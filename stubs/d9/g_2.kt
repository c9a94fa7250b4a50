// Stand-in for Kotlin's KProperty under its shrunk name (d9.g_2).
package d9

interface g_2<T>
