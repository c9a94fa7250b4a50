// Stand-in for Compose's ToggleableState: On, Off, Indeterminate.
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }
