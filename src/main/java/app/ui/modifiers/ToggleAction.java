/*
 * Click action for a toggle: it keeps the value given at creation and passes its negation to
 * onValueChange, so one built with true reports false.
 */
package app.ui.modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the change callback with the inverted current value.
 */
public final class ToggleAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onValueChange;
    public final boolean value;

    @Override
    public final Object invoke() {
        onValueChange.invoke(!value);
        return Unit.INSTANCE;
    }

    public ToggleAction(Function1<? super Boolean, Unit> onValueChange, boolean value) {
        super(0);
        // The unchecked cast narrows the wildcard callback type to the stored field type.
        this.onValueChange = (Function1<Boolean, Unit>) onValueChange;
        this.value = value;
    }
}
