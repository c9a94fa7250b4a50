/* Stand-in for a shrunk Kotlin runtime name: the empty list (kotlin.collections.EmptyList) in k. */
package m8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List k = CollectionsKt.emptyList();
}
