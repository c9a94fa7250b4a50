/*
 * Builds a selectable modifier: a clickable modifier with the given interaction source,
 * indication, enabled flag, role and click callback, plus a semantics block that records whether
 * it is selected, all attached to the incoming modifier as an inspectable value.
 */
package app.ui.modifiers;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.ClickableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectableModifier {
    /**
     * Makes the modifier clickable and reports whether it is selected to semantics.
     */
    public static final Modifier selectable(Modifier modifier, boolean selected, InteractionSource interactionSource, Indication indication,
            boolean enabled, Role role, Function0<Unit> onClick) {
        // Captures selected at the time selectable is called and writes it into the selected
        // semantics property through the delegate that SemanticsPropertiesKt holds.
        final class SelectedSemantics extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                boolean value = selected;
                SemanticsPropertiesKt.selected.setValue(receiver, SemanticsPropertiesKt.delegatedProperties[12], value);
                return Unit.INSTANCE;
            }

            public SelectedSemantics() {
                super(1);
            }
        }
        // The semantics block is added with merging of descendants off, on top of a fresh
        // clickable chain that starts from Modifier.Companion, and inspectableWrapper attaches
        // that chain to the incoming modifier.
        return InspectableValueKt.inspectableWrapper(modifier,
                SemanticsModifierKt.semantics(ClickableKt.clickable(Modifier.Companion, interactionSource, indication, enabled, role, onClick), false,
                        new SelectedSemantics()));
    }
}
