package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Yields first, first+step, and so on up to last. For example, 1, 5, 2 yields 1, 3, 5. Last must
 * be reachable from first in whole steps, and step must not be 0, because nextInt stops only when it
 * lands exactly on last.
 */
public final class IntRangeIterator extends IntIterator {

    public final int step;

    public final int last;

    public boolean hasRemaining;

    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;

        hasRemaining = step > 0
            ? first <= last
            : first >= last;

        // When the range is empty, next is set to last so that the first call to nextInt throws.
        next = hasRemaining ? first : last;
    }

    @Override
    public final int nextInt() {
        int val = next;

        if (val == last) {
            if (!hasRemaining) throw new NoSuchElementException();

            hasRemaining = false;
        } else {
            next += step;
        }

        return val;
    }

    @Override
    public final boolean hasNext() {
        return hasRemaining;
    }
}
