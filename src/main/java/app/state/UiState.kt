/*
 * Each state has one shared instance, reached through its instance field because its constructor
 * is private.
 */
package app.state

/** What a screen shows: Loading while its data comes, then Ready. */
sealed class UiState {
    class Loading private constructor() : UiState() {
        companion object { @JvmField val instance = Loading() }
    }

    class Ready private constructor() : UiState() {
        companion object { @JvmField val instance = Ready() }
    }
}
