/*
 * Returns its integer argument unchanged. It is the exit offset for a PlayArrow target, so the old
 * icon leaves by plus its full width.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityIntFunction extends Lambda implements Function1
{

    public static final IdentityIntFunction INSTANCE;

    static {

        INSTANCE = new IdentityIntFunction();
    }

    public IdentityIntFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {

        return ((Number) o).intValue();
    }
}
