/* Stand-in for a shrunk Kotlin runtime name: the empty set (kotlin.collections.EmptySet) in k. */
package m8;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class r_2 {
    public static final Set k = SetsKt.emptySet();
}
