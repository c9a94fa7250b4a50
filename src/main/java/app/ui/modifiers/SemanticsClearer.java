package app.ui.modifiers;

import l1.a0_2;
import l1.u_2;
import l1.x_2;
import l1.z_2;

import w8.l_2;

import x8.k_2;

/**
 * Semantics block that sets a unit-valued semantics property on its receiver.
 */
public final class SemanticsClearer extends k_2 implements l_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SemanticsClearer INSTANCE = new SemanticsClearer();

    @Override
    public final Object b(Object o) {
        a0_2 receiver = (a0_2) o;
        d9.g_2<Object>[] delegatedProperties = x_2.a;
        u_2 properties = u_2.a_5;
        z_2 key = u_2.f_3;
        kotlin.Unit unit = l8.l_2.a;
        // The same unit value is stored on every receiver and also returned.
        receiver.c(key, unit);
        return unit;
    }

    public SemanticsClearer() {
        super(1);
    }
}
