package app.ui.modifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/**
 * True when the state holds true or, failing that, when the condition returns true.
 */
public final class AndCondition extends Lambda implements Function0 {
    public final MutableState<Boolean> state;
    public final Function0<Boolean> condition;

    public AndCondition(MutableState<Boolean> state, Function0<Boolean> condition) {
        super(0);
        this.state = state;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        // Short-circuits: condition is not called while state holds true.
        return state.getValue().booleanValue() || condition.invoke().booleanValue();
    }
}
