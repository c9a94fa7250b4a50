/*
 * A sealed set of screen actions, so a when over them can cover both without an else.
 */
package action

import app.result.Result
import order.SortOrder

/** What was last asked of the songs screen: a load, or a sort order. */
sealed class SongAction {
    data class Load(val result: Result<*>) : SongAction()

    data class Sort(val order: SortOrder) : SongAction()
}
