/* Stand-in for a shrunk Kotlin runtime name: an iterator of ints (kotlin.collections.IntIterator) whose next int is c. */
package m8;

import kotlin.collections.IntIterator;

public abstract class t_2 extends IntIterator {
    public abstract int c();

    @Override
    public final int nextInt() {
        return c();
    }
}
