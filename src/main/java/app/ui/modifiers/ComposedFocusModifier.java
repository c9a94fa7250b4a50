/*
 * Composed modifier body that turns an element into a clickable toggle with semantics, press
 * tracking, pointer input and focus. Inside invoke it remembers a press state and a Boolean flag
 * across recompositions, builds the semantics block with SemanticsApplier, and installs a
 * FocusStateObserver that writes into the flag. The flag is joined with a
 * root-in-scrollable-container check through AndCondition, and the press state, that condition and
 * the latest onClick go to a PointerInputHandler. The observer, semantics, indication and
 * focusable are chained onto the incoming modifier, wrapped in a further composed modifier, and
 * the pointer input is appended last.
 */
package app.ui.modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import n.u0_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Clickable_androidKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composed modifier adding toggle semantics, press tracking, pointer input and focus handling.
 */
public final class ComposedFocusModifier extends Lambda implements Function3 {
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    /**
     * Set to null by the constructor, so the indication modifier below always gets null.
     */
    public final Indication indication;
    public final Role role;
    public final ToggleableState state;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        // This group is closed by the last endReplaceableGroup() before return; each
        // startReplaceableGroup must pair with an endReplaceableGroup.
        composer.startReplaceableGroup(2121285826);
        // The press state is created once, holding null, and later recompositions read the same
        // object back from the composer.
        composer.startReplaceableGroup(-492369756);
        Object cachedPress = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (cachedPress == empty) {
            cachedPress = SnapshotStateKt.mutableStateOf(null);
            composer.updateRememberedValue(cachedPress);
        }
        composer.endReplaceableGroup();
        MutableState pressState = (MutableState) cachedPress;
        Modifier.Companion base = Modifier.Companion;
        Modifier semantics = SemanticsModifierKt.semantics(base, true, new SemanticsApplier(role, state, this.enabled, onClick));
        // Reading onClick through this state lets the pointer handler see the latest callback,
        // since onClick is not a key of pointerInput and a new callback does not restart it.
        State onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composer);
        composer.startReplaceableGroup(-2134919160);
        // The press effect runs only when enabled; its own group keeps the remembered slots after
        // it aligned whether or not it runs.
        if (this.enabled) {
            ClickableKt.PressedInteractionSourceDisposableEffect(this.interactionSource, pressState, composer, 48);
        }
        composer.endReplaceableGroup();
        Function0 rootCondition = Clickable_androidKt.isComposeRootInScrollableContainer(composer);
        composer.startReplaceableGroup(-492369756);
        Object cachedFlag = composer.rememberedValue();
        if (cachedFlag == empty) {
            // The flag starts true; FocusStateObserver overwrites it from the scrollable-container
            // modifier local.
            cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(cachedFlag);
        }
        composer.endReplaceableGroup();
        MutableState flagState = (MutableState) cachedFlag;
        // The combined value is true when the flag is true, otherwise it is whatever the
        // root-in-scrollable check returns.
        State combinedState = SnapshotStateKt.rememberUpdatedState(new AndCondition(flagState, rootCondition), composer);
        InteractionSource source = this.interactionSource;
        Boolean enabledKey = this.enabled;
        PointerInputHandler handler;
        handler = new PointerInputHandler(this.enabled, this.interactionSource, pressState, combinedState, onClickState, null);
        // The interaction source and enabled flag are the keys, so a change to either restarts the
        // pointer input block.
        Modifier gestures = SuspendingPointerInputFilterKt.pointerInput(base, source, enabledKey, handler);
        composer.startReplaceableGroup(-492369756);
        Object cachedObserver = composer.rememberedValue();
        if (cachedObserver == empty) {
            // Remembered so one observer object stays in the chain across recompositions, always
            // writing into the same flagState.
            cachedObserver = new FocusStateObserver(flagState);
            composer.updateRememberedValue(cachedObserver);
        }
        composer.endReplaceableGroup();
        Modifier focusable = FocusableKt.focusable(IndicationKt.indication(modifier.then((Modifier) cachedObserver).then(semantics), this.interactionSource, this.indication),
                this.interactionSource, this.enabled);
        boolean isEnabled = this.enabled;
        InteractionSource inspectedSource = this.interactionSource;
        // The pointer input is attached after everything else in the chain, including the extra
        // composed wrapper.
        Modifier result = ComposedModifierKt.composed(focusable, InspectableValueKt.getNoInspectorInfo(), new u0_2(isEnabled, inspectedSource)).then(gestures);
        composer.endReplaceableGroup();
        return result;
    }

    public ComposedFocusModifier(Function0 onClick, boolean enabled, InteractionSource interactionSource, Role role, ToggleableState state) {
        super(3);
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        indication = null;
        this.role = role;
        this.state = state;
    }
}
