/*
 * Each order pairs a field subclass with a direction; equality, hashing and text are written by
 * hand for the plain subclasses.
 */
package order

import direction.SortDirection

/** What songs are sorted by, and in which direction. Two orders are equal when both parts are. */
sealed class SortOrder(@JvmField val direction: SortDirection) {
    class ByTitle(direction: SortDirection) : SortOrder(direction)

    class ByDuration(direction: SortDirection) : SortOrder(direction)

    /** The same field in the given direction. */
    fun withDirection(direction: SortDirection): SortOrder = if (this is ByTitle) ByTitle(direction) else ByDuration(direction)

    /**
     * Runtime class and direction both count: ByTitle(Ascending) equals a new ByTitle(Ascending)
     * but not ByDuration(Ascending).
     */
    override fun equals(other: Any?) = other?.javaClass == javaClass && (other as SortOrder).direction == direction

    override fun hashCode() = javaClass.hashCode() * 31 + direction.hashCode()

    override fun toString() = "${javaClass.simpleName}(${direction.javaClass.simpleName})"
}
