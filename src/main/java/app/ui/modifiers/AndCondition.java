package app.ui.modifiers;

import c0.x0_2;

import x8.k_2;

/**
 * True when the state holds true or, failing that, when the condition returns true.
 */
public final class AndCondition extends k_2 implements w8.a_2 {
    public final x0_2<Boolean> state;
    public final w8.a_2<Boolean> condition;

    public AndCondition(x0_2<Boolean> state, w8.a_2<Boolean> condition) {
        super(0);
        this.state = state;
        this.condition = condition;
    }

    @Override
    public final Object r() {
        // Short-circuits: condition is not called while state holds true.
        return state.getValue().booleanValue() || condition.r().booleanValue();
    }
}
