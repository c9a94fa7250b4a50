/*
 * Read-only access to a range's lower bound and inclusive upper bound.
 */
package app.range;

public interface RangeBounds<T extends Comparable<? super T>> {

    T getStart();

    T getEndInclusive();

}
