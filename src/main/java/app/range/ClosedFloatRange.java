/*
 * Closed float range with both bounds included, empty when start is not less than or equal to
 * endInclusive. Equality and hashCode treat all empty ranges as one value.
 */
package app.range;

public final class ClosedFloatRange implements ClosedRange<Float> {

    public final float start;

    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEqual(final Float a, final Float b) {
        return a <= b;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ClosedFloatRange) {
            // Two empty ranges are equal whatever their bounds; otherwise both bounds must match
            // exactly. For example, 2..1 equals 5..0, while 1..2 differs from 1..3.
            if (!isEmpty() || !((ClosedFloatRange) o).isEmpty()) {
                return (start == ((ClosedFloatRange) o).start)
                    && (endInclusive == ((ClosedFloatRange) o).endInclusive);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean contains(final Float item) {
        // Unboxing a null item throws NullPointerException.
        float v = item;
        return v >= start && v <= endInclusive;
    }

    @Override
    public final Float getStart() {
        return start;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
        return isEmpty()
            ? -1
            : 31 * Float.valueOf(start).hashCode()
                + Float.valueOf(endInclusive).hashCode();
    }

    @Override
    public final Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        // A NaN bound makes the comparison false, so such a range counts as empty.
        return !lessThanOrEqual(start, endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
