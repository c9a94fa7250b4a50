/* Stand-in for a shrunk Kotlin runtime name: a progression of ints from k to l by step (kotlin.ranges.IntProgression). */
package app.range;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;

public class d_2 implements Iterable<Integer> {
    public final int k;

    public final int l;

    public final int step;

    public d_2(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.k = start;
        this.l = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(k, l, step);
    }

    public boolean isEmpty() {
        return step > 0 ? k > l : k < l;
    }
}
