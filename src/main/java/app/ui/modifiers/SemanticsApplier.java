package app.ui.modifiers;

import l1.a0_2;
import l1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.state.ToggleableState;

/**
 * Semantics block setting role, toggle state, click action and disabled flag.
 */
public final class SemanticsApplier extends Lambda implements Function1 {
    public final l1.h_2 role;
    public final ToggleableState state;
    public final boolean enabled;
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object o) {
        a0_2 receiver = (a0_2) o;
        l1.h_2 currentRole = role;
        // Without a role, none is written.
        if (currentRole != null) {
            x_2.l(receiver, currentRole.a);
        }
        ToggleableState currentState = this.state;
        // Entry 15 of the delegated property table takes the toggle state on every call.
        x_2.k.a(receiver, x_2.a[15], currentState);
        // The click action is set even when disabled; the disabled flag below marks it.
        x_2.e(receiver, new ClickInvoker(this.onClick));
        if (!enabled) {
            x_2.b(receiver);
        }
        return Unit.INSTANCE;
    }

    public SemanticsApplier(l1.h_2 role, ToggleableState state, boolean enabled, Function0<Unit> onClick) {
        super(1);
        this.role = role;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
