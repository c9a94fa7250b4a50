package app.ui.modifiers;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.b1_2;

import l1.a0_2;
import l1.p_2;
import l1.x_2;

import n.i1_2;
import n.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectableModifier {
    /**
     * Makes the modifier clickable and reports whether it is selected to semantics.
     */
    public static final Modifier selectable(Modifier modifier, boolean selected, InteractionSource interactionSource, i1_2 indication,
            boolean enabled, l1.h_2 role, Function0<Unit> onClick) {
        // Captures selected at the time selectable is called; a new value needs a new call.
        final class SelectedSemantics extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                a0_2 receiver = (a0_2) o;
                boolean value = selected;
                // Entry 12 of the delegated property table holds the selected flag.
                x_2.i.a(receiver, x_2.a[12], value);
                return Unit.INSTANCE;
            }

            public SelectedSemantics() {
                super(1);
            }
        }
        // Click handling is built on the empty modifier, and the selected semantics are attached
        // to it before the result is joined to modifier.
        return b1_2.a(modifier,
                p_2.a(r_2.c(Modifier.Companion, interactionSource, indication, enabled, role, onClick), false,
                        new SelectedSemantics()));
    }
}
