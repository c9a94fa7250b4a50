package app.ui;

import c0.x1_2;

import app.songlist.t_2;

import w8.l_2;
import w8.p_2;

import x8.j_2;
import x8.k_2;

/**
 * Feeds the current progress value and the callbacks into t_2.c.
 */
public final class SliderWrapper
{

    public static void ShowSlider(final n0.i_2 modifier, final w8.a_2<Float> progress, final l_2<? super Float, l8.l_2> onValueChange, final w8.a_2<l8.l_2> onValueChangeFinished, c0.g_2 composer, final int changed, final int defaults) {

        int dirty = changed;
        j_2.e(progress, "progress");
        j_2.e(onValueChange, "onValueChange");
        j_2.e(onValueChangeFinished, "onValueChanged");
        c0.g_2 startedComposer = composer.w(1389068829);
        n0.i_2 resolvedModifier = modifier;
        // There are four 3-bit groups with masks 14, 112, 896 and 7168, one per argument. A
        // defaulted argument gets 6, 48, 384 or 3072.
        if ((defaults & 1) != 0) {

            dirty |= 6;
        } else if ((changed & 14) == 0) {

            dirty |= startedComposer.J(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {

            dirty |= 48;
        } else if ((changed & 112) == 0) {

            dirty |= startedComposer.J(progress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {

            dirty |= 384;
        } else if ((changed & 896) == 0) {

            dirty |= startedComposer.J(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {

            dirty |= 3072;
        } else if ((changed & 7168) == 0) {

            dirty |= startedComposer.J(onValueChangeFinished) ? 2048 : 1024;
        }
        // 5851 masks all four groups, and 1170 = 2 + 16 + 128 + 1024, meaning every group reads 2.
        if ((dirty & 5851) != 1170 || !startedComposer.A()) {

            if ((defaults & 1) != 0) {

                int modifierField = n0.i_2.g;
                resolvedModifier = n0.i_2.a_2.k;
            }
            // progress is read on each run of the body, so the slider shows the latest value.
            float floatValue = ((Number) progress.r()).floatValue();

            // dirty >> 3 & 112 moves onValueChange (896) into slot two, dirty << 6 & 896 moves
            // modifier (14) into slot three, and dirty << 9 & 3670016 moves onValueChangeFinished
            // (7168) into slot seven.
            t_2.c(floatValue, onValueChange, resolvedModifier, false, null, 0, onValueChangeFinished, null, null, startedComposer, dirty >> 3 & 112 | dirty << 6 & 896 | dirty << 9 & 3670016, 440);
        } else {
            startedComposer.e();
        }

        final x1_2 updateScope = startedComposer.L();
        if (updateScope != null) {

            final n0.i_2 restartModifier = resolvedModifier;

            final class Restart extends k_2 implements p_2 {

                public Restart() {
                    super(2);
                }

                @Override
                public final Object I(final Object o, final Object o2) {

                    final c0.g_2 innerComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    // The restart gets the resolved modifier, not the raw argument, with bit 1
                    // forced on.
                    ShowSlider(restartModifier, progress, onValueChange, onValueChangeFinished, innerComposer, changed | 1, defaults);
                    return l8.l_2.a;
                }
            }

            updateScope.a(new Restart());
        }
    }
}
