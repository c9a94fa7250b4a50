/*
 * Builds a composed modifier factory that tracks whether an interaction source is pressed. It
 * animates two floats toward activeOffsetX and activeOffsetY while pressed, and toward 0
 * otherwise. The animated states go to ScaleGraphicsLayer, which applies them as the layer's x and
 * y scale factors.
 */
package app.ui.effects;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import c0.j_2;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PressedOffsetModifier extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    public final float $activeOffsetX;
    public final float $activeOffsetY;
    public final InteractionSource $interactionSource;

    @Override
    public final Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        j_2.c(changed, modifier, "$this$composed", composer, -861768333);
        // Collecting the press as state makes this composition run again whenever a press starts
        // or ends.
        State<Boolean> pressedState = PressInteractionKt.collectIsPressedAsState(this.$interactionSource, composer, 0);
        // Animate towards the active values while the interaction state is set, otherwise back to 0
        State animatedOffsetX = AnimateAsStateKt.animateFloatAsState(pressedState.getValue().booleanValue() ? this.$activeOffsetX : 0.0F, null, composer, 14);
        State animatedOffsetY = AnimateAsStateKt.animateFloatAsState(pressedState.getValue().booleanValue() ? this.$activeOffsetY : 0.0F, null, composer, 14);
        // The states themselves, not their current values, go to the layer block, so each
        // animation frame is read there and updates the layer without recomposing.
        Modifier result = GraphicsLayerModifierKt.graphicsLayer(modifier, new ScaleGraphicsLayer(animatedOffsetX, animatedOffsetY));
        composer.endReplaceableGroup();
        return result;
    }

    public PressedOffsetModifier(InteractionSource interactionSource, float activeOffsetX, float activeOffsetY) {
        super(3);
        this.$interactionSource = interactionSource;
        this.$activeOffsetX = activeOffsetX;
        this.$activeOffsetY = activeOffsetY;
    }
}
