package app.ui;

import w8.l_2;

import x8.k_2;

/**
 * Returns the int value unchanged, for example 40 stays 40.
 */
public final class ToIntFunction extends k_2 implements l_2
{

    public static final ToIntFunction INSTANCE;

    static {

        INSTANCE = new ToIntFunction();
    }

    public ToIntFunction() {
        super(1);
    }

    @Override
    public final Object b(final Object o) {

        return ((Number) o).intValue();
    }
}
