package app.ui.modifiers;

import w8.l_2;

import x8.k_2;

/**
 * Calls the change callback with the inverted current value.
 */
public final class ToggleAction extends k_2 implements w8.a_2 {
    public final l_2<Boolean, l8.l_2> onValueChange;
    public final boolean value;

    @Override
    public final Object r() {
        // The value is fixed at construction, so each new current value needs a new instance.
        onValueChange.b(!value);
        return l8.l_2.a;
    }

    public ToggleAction(l_2<? super Boolean, l8.l_2> onValueChange, boolean value) {
        super(0);
        this.onValueChange = (l_2<Boolean, l8.l_2>) onValueChange;
        this.value = value;
    }
}
