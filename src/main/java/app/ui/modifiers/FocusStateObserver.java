package app.ui.modifiers;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import n0.g_2$c;

import o.s0_2;

import kotlin.jvm.functions.Function2;

/**
 * Copies the value of a modifier local into the given state whenever the locals change.
 */
public final class FocusStateObserver implements h1.b_2 {
    public final MutableState<Boolean> state;

    @Override
    public final void q(h1.d_2 scope) {
        // Runs whenever modifier locals change, so state always mirrors the latest local value.
        state.setValue(scope.a(s0_2.b));
    }

    public FocusStateObserver(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public final boolean Q() {
        return android.support.v4.media.a_2.a(this, g_2$c.l);
    }

    @Override
    public final Modifier then(Modifier other) {
        return Modifier.DefaultImpls.then(this, other);
    }

    /**
     * Folding from this end passes this first and the accumulator second.
     */
    @Override
    public final Object p0(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    /**
     * Folding from the other end passes the accumulator first.
     */
    @Override
    public final Object v0(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
