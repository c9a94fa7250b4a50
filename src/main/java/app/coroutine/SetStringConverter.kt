/*
 * Converts a string set to and from one column value.
 */
package app.coroutine

/**
 * Stores a set of strings in one text column: the elements joined by commas, so an element must
 * hold no comma. The empty set is the empty string, and null stays null.
 */
class SetStringConverter {
    fun fromSet(set: Set<String>?): String? = set?.joinToString(",")

    fun toSet(value: String?): Set<String>? = when {
        value == null -> null
        // Without this case, "".split(",") would give a set holding one empty string instead of an
        // empty set.
        value.isEmpty() -> emptySet()
        else -> value.split(",").toSet()
    }
}
