/*
 * Modifier-local consumer that, whenever its modifier locals update, writes the current
 * scrollable-container local into a Boolean state. ComposedFocusModifier shares that state,
 * remembers this object, and feeds the state into the condition handed to the pointer handler.
 */
package app.ui.modifiers;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import n0.g_2$c;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

import kotlin.jvm.functions.Function2;

/**
 * Copies the value of a modifier local into the given state whenever the locals change.
 */
public final class FocusStateObserver implements ModifierLocalConsumer {
    public final MutableState<Boolean> state;

    @Override
    public final void onModifierLocalsUpdated(ModifierLocalReadScope scope) {
        state.setValue(scope.getCurrent(ScrollableKt.getModifierLocalScrollableContainer()));
    }

    public FocusStateObserver(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public final boolean all() {
        return android.support.v4.media.a_2.a(this, g_2$c.l);
    }

    @Override
    public final Modifier then(Modifier other) {
        return Modifier.DefaultImpls.then(this, other);
    }

    /**
     * foldIn and foldOut apply the operation to this single element, with the accumulator passed
     * second in foldIn and first in foldOut.
     */
    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
