/* Stand-in for a shrunk Compose name: the predicate a modifier element's all() is asked with (l), true for every element. */
package n0;


import kotlin.jvm.functions.Function1;
public final class g_2$c {
    public static final Function1<Object, Boolean> l = element -> true;
}
