/*
 * Builds a composed modifier that paints a vertical linear gradient behind an element, fading from
 * transparent to a color that springs toward the one content returns. Each composition animates
 * the color and remembers a two-color list keyed on it. A float state, written with the measured
 * height by SizedBrushDrawBehind during drawing, scales startRatio and endRatio into the
 * gradient's y offsets. Because the brush is remembered on that state's value, a height change
 * makes the next recomposition rebuild the brush. On the first composition the height is 0, so
 * both offsets start at 0.
 */
package app.ui.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.collections.CollectionsKt;

import c0.j_2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.OffsetKt;

/**
 * Body that composed runs for each composition of the modified element; the content lambda and
 * both ratios are fixed at construction.
 */
public final class AnimatedGradientModifier extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    public final Function2<Composer, Integer, Color> $content;
    public final float $startRatio;
    public final float $endRatio;

    @Override
    public final Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        j_2.c(changed, modifier, "$this$composed", composer, -1830344256);
        Function2<Composer, Integer, Color> content = this.$content;
        int i = 0;
        // The target color is read from content on each composition, and the returned state moves
        // toward it with a spring, so a new target animates instead of jumping.
        State animatedColor = SingleValueAnimationKt.animateColorAsState(content.invoke(composer, 0).value, AnimationSpecKt.spring(200.0F, null, 5), composer, 48, 4);
        Color colorKey = new Color(animatedGradientModifier$lambda$0(animatedColor));
        // Two-color list derived from the animated color, remembered per color
        composer.startReplaceableGroup(1157296644);
        boolean colorChanged = composer.changed(colorKey);
        Object colorsValue = composer.rememberedValue();
        // Rebuilt on the first run or when the animated color changes; index 0 is that color with
        // alpha 0 and index 1 the color itself, so the gradient runs from transparent at the start
        // offset to the full color at the end offset.
        if (colorChanged || colorsValue == Composer.Companion.getEmpty()) {
            Color[] colorArray = new Color[2];
            AnimationState animationState = (AnimationState) animatedColor;
            colorArray[0] = new Color(Color.copy(((Color) animationState.getValue()).value, 0.0F));
            colorArray[1] = new Color(((Color) animationState.getValue()).value);
            colorsValue = CollectionsKt.listOf(colorArray);
            composer.updateRememberedValue(colorsValue);
        }
        composer.endReplaceableGroup();
        List colors = (List) colorsValue;
        composer.startReplaceableGroup(-492369756);
        Object stateValue = composer.rememberedValue();
        // Created once and kept across recompositions; it stays 0 until the first draw pass writes
        // the height into it.
        if (stateValue == Composer.Companion.getEmpty()) {
            stateValue = SnapshotStateKt.mutableStateOf(0.0F);
            composer.updateRememberedValue(stateValue);
        }
        composer.endReplaceableGroup();
        MutableState startRatioState = (MutableState) stateValue;
        Object[] keys = new Object[]{new Color(animatedGradientModifier$lambda$0(animatedColor)), this.$startRatio, this.$endRatio, readStateFloat(startRatioState)};
        float startRatio = this.$startRatio;
        float endRatio = this.$endRatio;
        // Brush remembered on the color, both ratios and the measured size
        composer.startReplaceableGroup(-568225417);
        boolean keysChanged = false;
        // Using |= calls changed() on all four keys every time, which keeps the composer's slot
        // positions stable; short-circuiting would skip some of them.
        for (; i < 4; i++) {
            keysChanged |= composer.changed(keys[i]);
        }
        Object brushValue = composer.rememberedValue();
        if (keysChanged || brushValue == Composer.Companion.getEmpty()) {
            // Example: with startRatio 1 and endRatio 0 and a drawn height of 300, y0 is 300 and
            // y1 is 0, so the transparent end sits at the bottom and the full color at the top.
            float y0 = readStateFloat(startRatioState) * startRatio;
            float y1 = readStateFloat(startRatioState) * endRatio;
            Intrinsics.checkNotNullParameter(colors, "colors");
            brushValue = new LinearGradient(colors, OffsetKt.Offset(0.0F, y0), OffsetKt.Offset(0.0F, y1), 0);
            composer.updateRememberedValue(brushValue);
        }
        composer.endReplaceableGroup();
        Brush brush = (Brush) brushValue;
        // The draw block paints with the remembered brush and also feeds the height back into
        // startRatioState for the next composition.
        Modifier result = DrawModifierKt.drawBehind(modifier, new SizedBrushDrawBehind(brush, startRatioState));
        composer.endReplaceableGroup();
        return result;
    }

    public AnimatedGradientModifier(Function2<? super Composer, ? super Integer, Color> content, float startRatio, float endRatio) {
        super(3);
        this.$content = (Function2<Composer, Integer, Color>) content;
        this.$startRatio = startRatio;
        this.$endRatio = endRatio;
    }

    /**
     * Relies on the state returned by animateColorAsState being an AnimationState, which the cast
     * requires.
     */
    public static final long animatedGradientModifier$lambda$0(State<Color> state) {
        return ((Color) ((AnimationState) state).getValue()).value;
    }

    public static final float readStateFloat(MutableState<Float> state) {
        return state.getValue().floatValue();
    }
}
