/*
 * Maps an integer to its negation. For a PlayArrow target the entering icon therefore starts at
 * minus its full width.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegateIntFunction extends Lambda implements Function1
{

    public static final NegateIntFunction INSTANCE;

    static {

        INSTANCE = new NegateIntFunction();
    }

    public NegateIntFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {

        return -((Number) o).intValue();
    }
}
