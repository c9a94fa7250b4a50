/*
 * Integer range with step 1 built on IntProgression, exposing first and last as the start and end
 * bounds. Empty ranges, where first exceeds last, all compare equal and hash to -1.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements RangeBounds<Integer> {

    public static final Companion Companion = new Companion();

    /**
     * 1..0 is empty because its first value exceeds its last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final Integer getStart() {
        return getFirst();
    }

    @Override
    public final Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof IntRange) {
            if (!isEmpty() || !((IntRange) o).isEmpty()) {
                return (getFirst() == ((IntRange) o).getFirst())
                    && (getLast() == ((IntRange) o).getLast());
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: 2..5 hashes to 31 * 2 + 5 = 67.
        return isEmpty() ? -1 : (31 * getFirst()) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
    }
}
