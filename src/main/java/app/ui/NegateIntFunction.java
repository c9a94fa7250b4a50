package app.ui;

import w8.l_2;

import x8.k_2;

/**
 * Maps n to -n, for example 40 to -40. Integer.MIN_VALUE maps to itself.
 */
public final class NegateIntFunction extends k_2 implements l_2
{

    public static final NegateIntFunction INSTANCE;

    static {

        INSTANCE = new NegateIntFunction();
    }

    public NegateIntFunction() {
        super(1);
    }

    @Override
    public final Object b(final Object o) {

        return -((Number) o).intValue();
    }
}
