package app.ui;

import w8.l_2;

import x8.k_2;

/**
 * Returns the value narrowed by intValue, for example 40 stays 40. A 2.7 becomes 2.
 */
public final class IdentityIntFunction extends k_2 implements l_2
{

    public static final IdentityIntFunction INSTANCE;

    static {

        INSTANCE = new IdentityIntFunction();
    }

    public IdentityIntFunction() {
        super(1);
    }

    @Override
    public final Object b(final Object o) {

        return ((Number) o).intValue();
    }
}
