package app.ui.modifiers;

import l8.l_2;

import x8.k_2;

/**
 * Runs the click callback and reports the action as handled.
 */
public final class ClickInvoker extends k_2 implements w8.a_2 {
    public final w8.a_2<l_2> onClick;

    public ClickInvoker(w8.a_2<l_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object r() {
        onClick.r();
        // Always reports handled, even when onClick does nothing.
        return Boolean.TRUE;
    }
}
