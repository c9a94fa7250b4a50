/* Stand-in for a shrunk Kotlin runtime name: the Unit value, handed on to kotlin.Unit. */
package l8;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;
}
