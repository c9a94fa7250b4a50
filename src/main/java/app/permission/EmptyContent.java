package app.permission;

import c0.g_2;

import l8.l_2;

import w8.p_2;

import x8.k_2;

/* Lambda */ public final class EmptyContent extends k_2 implements p_2 {

    public static final EmptyContent instance = new EmptyContent();

    public EmptyContent() {
        super(2);
    }

    @Override
    public final Object I(final Object o, final Object o2) {
        // Neither branch draws anything. The only work done is the same skip check used by the
        // other icon contents.
        final g_2 composer = (g_2) o;
        if ((((Number) o2).intValue() & 0x0000000B) == 0x00000002 && composer.A()) {
            composer.e();
        }
        return l_2.a;
    }
}
