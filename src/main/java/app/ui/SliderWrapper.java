/*
 * Shows a material Slider at the value read from progress, with onValueChange and
 * onValueChangeFinished passed through. Each of the four parameters gets a 3-bit dirty group from
 * changed and defaults. The Slider call is skipped only when all four groups read unchanged and
 * the composer is skipping, and a restart lambda re-invokes ShowSlider.
 */
package app.ui;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Feeds the current progress value and the callbacks into SliderKt.Slider.
 */
public final class SliderWrapper
{

    public static void ShowSlider(final Modifier modifier, final Function0<Float> progress, final Function1<? super Float, Unit> onValueChange, final Function0<Unit> onValueChangeFinished, Composer composer, final int changed, final int defaults) {

        int dirty = changed;
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onValueChangeFinished, "onValueChanged");
        Composer startedComposer = composer.startRestartGroup(1389068829);
        Modifier resolvedModifier = modifier;
        if ((defaults & 1) != 0) {

            dirty |= 6;
        } else if ((changed & 14) == 0) {

            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {

            dirty |= 48;
        } else if ((changed & 112) == 0) {

            dirty |= startedComposer.changed(progress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {

            dirty |= 384;
        } else if ((changed & 896) == 0) {

            dirty |= startedComposer.changed(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {

            dirty |= 3072;
        } else if ((changed & 7168) == 0) {

            dirty |= startedComposer.changed(onValueChangeFinished) ? 2048 : 1024;
        }
        // 1170 = 2 | 16 | 128 | 1024 means every group reads unchanged. For example, a changed
        // progress sets 32 instead of 16, so the masked value becomes 1154 and Slider runs.
        if ((dirty & 5851) != 1170 || !startedComposer.getSkipping()) {

            if ((defaults & 1) != 0) {

                // The modifier is resolved only when the body runs; a skipped call keeps the
                // caller's value, which the restart lambda then captures.
                resolvedModifier = Modifier.Companion;
            }
            float floatValue = ((Number) progress.invoke()).floatValue();

            // The flags remap groups to Slider's parameter order. dirty >> 3 & 112 puts
            // onValueChange's group in the second slot, and dirty << 6 & 896 moves modifier's
            // group to the third. dirty << 9 & 3670016 moves onValueChangeFinished's group from
            // bits 10-12 to bits 19-21, the seventh slot.
            SliderKt.Slider(floatValue, onValueChange, resolvedModifier, false, null, 0, onValueChangeFinished, null, null, startedComposer, dirty >> 3 & 112 | dirty << 6 & 896 | dirty << 9 & 3670016, 440);
        } else {
            startedComposer.skipToGroupEnd();
        }

        final ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {

            final Modifier restartModifier = resolvedModifier;

            final class Restart extends Lambda implements Function2 {

                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {

                    final Composer innerComposer = (Composer) o;
                    ((Number) o2).intValue();
                    ShowSlider(restartModifier, progress, onValueChange, onValueChangeFinished, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }

            updateScope.updateScope(new Restart());
        }
    }
}
