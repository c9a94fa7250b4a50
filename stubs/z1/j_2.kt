// Stand-in for Compose's LayoutDirection (shrunk z1.j_2).
package z1

enum class j_2 { Ltr, Rtl }
