/*
 * Semantics block for the toggle built in ComposedFocusModifier. Each run sets the role if one is
 * given, stores the toggle state, and registers a click action through ClickInvoker, which runs
 * onClick and reports it handled. It also marks the node disabled when enabled is false.
 */
package app.ui.modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

/**
 * Semantics block setting role, toggle state, click action and disabled flag.
 */
public final class SemanticsApplier extends Lambda implements Function1 {
    public final Role role;
    public final ToggleableState state;
    public final boolean enabled;
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        Role currentRole = role;
        // A null role leaves the role property unset.
        if (currentRole != null) {
            SemanticsPropertiesKt.setRole(receiver, currentRole.value);
        }
        ToggleableState currentState = this.state;
        // The toggle state is written on every run, unlike the role, which needs a value.
        SemanticsPropertiesKt.toggleableState.setValue(receiver, SemanticsPropertiesKt.delegatedProperties[15], currentState);
        SemanticsPropertiesKt.onClick(receiver, new ClickInvoker(this.onClick));
        if (!enabled) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    public SemanticsApplier(Role role, ToggleableState state, boolean enabled, Function0<Unit> onClick) {
        super(1);
        this.role = role;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
