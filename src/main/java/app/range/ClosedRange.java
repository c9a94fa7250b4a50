/*
 * Range over comparable values that adds a bound comparison, a membership test and an emptiness
 * test.
 */
package app.range;

public interface ClosedRange<T extends Comparable<? super T>> extends RangeBounds<T> {

    boolean lessThanOrEqual(T a, T b);

    boolean contains(T item);

    boolean isEmpty();

}
