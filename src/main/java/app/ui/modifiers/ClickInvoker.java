package app.ui.modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the click callback and reports the action as handled.
 */
public final class ClickInvoker extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public ClickInvoker(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        // Always reports handled, even when onClick does nothing.
        return Boolean.TRUE;
    }
}
