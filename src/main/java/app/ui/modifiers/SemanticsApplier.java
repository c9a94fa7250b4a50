package app.ui.modifiers;

import l1.a0_2;
import l1.x_2;

import w8.l_2;

import x8.k_2;

/**
 * Semantics block setting role, toggle state, click action and disabled flag.
 */
public final class SemanticsApplier extends k_2 implements l_2 {
    public final l1.h_2 role;
    public final m1.a_2 state;
    public final boolean enabled;
    public final w8.a_2<l8.l_2> onClick;

    @Override
    public final Object b(Object o) {
        a0_2 receiver = (a0_2) o;
        l1.h_2 currentRole = role;
        // Without a role, none is written.
        if (currentRole != null) {
            x_2.l(receiver, currentRole.a);
        }
        m1.a_2 currentState = this.state;
        d9.g_2<Object>[] delegatedProperties = x_2.a;
        // Entry 15 of the delegated property table takes the toggle state on every call.
        x_2.k.a(receiver, x_2.a[15], currentState);
        // The click action is set even when disabled; the disabled flag below marks it.
        x_2.e(receiver, new ClickInvoker(this.onClick));
        if (!enabled) {
            x_2.b(receiver);
        }
        return l8.l_2.a;
    }

    public SemanticsApplier(l1.h_2 role, m1.a_2 state, boolean enabled, w8.a_2<l8.l_2> onClick) {
        super(1);
        this.role = role;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
