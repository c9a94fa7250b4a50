/*
 * Checks the integer and float ranges: iteration, bounds, text form, emptiness, equality and
 * hashing, plus the stepping iterator in both directions.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangeTest {

    /**
     * Drains any Iterable into a list; below, a lambda that returns a fresh iterator serves as the
     * Iterable.
     */
    private static List<Integer> values(Iterable<Integer> iterable) {
        List<Integer> values = new ArrayList<>();
        iterable.forEach(values::add);
        return values;
    }

    @Test
    public void intRangeVisitsEveryValue() {
        IntRange range = new IntRange(2, 5);

        // Both ends are included, so 2..5 yields four values.
        assertEquals(List.of(2, 3, 4, 5), values(range));
        assertEquals(Integer.valueOf(2), range.getStart());
        assertEquals(Integer.valueOf(5), range.getEndInclusive());
        assertEquals("2..5", range.toString());
    }

    @Test
    public void emptyIntRangesAreEqualAndYieldNothing() {
        assertTrue(IntRange.EMPTY.isEmpty());
        // A range whose start exceeds its end is empty and equals every other empty range, hashing
        // to -1 whatever its bounds.
        assertEquals(new IntRange(5, 0), IntRange.EMPTY);
        assertEquals(-1, new IntRange(5, 0).hashCode());
        assertNotEquals(new IntRange(1, 2), new IntRange(1, 3));
        Iterator<Integer> iterator = IntRange.EMPTY.iterator();
        assertFalse(iterator.hasNext());
        // An exhausted iterator throws NoSuchElementException rather than returning null.
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void iteratorStepsUpAndDown() {
        assertEquals(List.of(1, 3, 5), values(() -> new IntRangeIterator(1, 5, 2)));
        // The sign of the step sets the direction: 5 down by 2 gives 5, 3, 1 and stops at the last
        // value.
        assertEquals(List.of(5, 3, 1), values(() -> new IntRangeIterator(5, 1, -2)));
    }

    @Test
    public void closedFloatRangeContainsAndEmptiness() {
        ClosedFloatRange range = new ClosedFloatRange(0f, 1f);

        assertTrue(range.contains(0.5f));
        assertTrue(range.contains(1f));
        assertFalse(range.contains(1.5f));
        // NaN compares false with both bounds, so it is never contained, and a NaN bound makes the
        // range empty.
        assertFalse(range.contains(Float.NaN));
        assertTrue(new ClosedFloatRange(Float.NaN, 1f).isEmpty());
        // Like integer ones, empty float ranges compare equal and hash to -1 whatever their
        // bounds.
        assertEquals(new ClosedFloatRange(2f, 1f), new ClosedFloatRange(5f, 0f));
        assertEquals(-1, new ClosedFloatRange(2f, 1f).hashCode());
        assertNotEquals(range, new ClosedFloatRange(0f, 2f));
    }
}
