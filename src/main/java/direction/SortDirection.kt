/*
 * Both directions are singleton objects, so they compare by identity.
 */
package direction

/** The direction songs are sorted in. */
sealed class SortDirection {
    object Ascending : SortDirection()

    object Descending : SortDirection()
}
