package app.ui.modifiers;

import l1.a0_2;
import l1.u_2;
import l1.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block that sets a unit-valued semantics property on its receiver.
 */
public final class SemanticsClearer extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SemanticsClearer INSTANCE = new SemanticsClearer();

    @Override
    public final Object invoke(Object o) {
        a0_2 receiver = (a0_2) o;
        z_2 key = u_2.f_3;
        Unit unit = Unit.INSTANCE;
        // The same unit value is stored on every receiver and also returned.
        receiver.c(key, unit);
        return unit;
    }

    public SemanticsClearer() {
        super(1);
    }
}
