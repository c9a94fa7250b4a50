/*
 * Returns its integer argument unchanged. It is the enter offset for non-PlayArrow targets, so the
 * new icon starts at plus its width.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToIntFunction extends Lambda implements Function1
{

    public static final ToIntFunction INSTANCE;

    static {

        INSTANCE = new ToIntFunction();
    }

    public ToIntFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {

        return ((Number) o).intValue();
    }
}
