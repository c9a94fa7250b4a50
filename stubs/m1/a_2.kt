// Stand-in for Compose's ToggleableState (shrunk m1.a_2): On, Off, Indeterminate.
package m1

enum class a_2 { On, Off, Indeterminate }
