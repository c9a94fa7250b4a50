/*
 * Shows the icon returned by icon() inside AnimatedContent, so a change of icon animates with
 * ContentTransformSpec, tinted with the color that content returns. changed and defaults carry
 * per-parameter state bits: content uses the low group (mask 14) and icon the next group (mask
 * 112). When both groups read unchanged and the composer is skipping, the body is skipped. A
 * restart lambda re-enters the function with the same arguments.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedIcon
{

    public static void ShowAnimatedIcon(Function2<? super Composer, ? super Integer, Color> content, final Function0<ImageVector> icon, Composer composer, final int changed, final int defaults) {

        Intrinsics.checkNotNullParameter(icon, "icon");
        Composer startedComposer = composer.startRestartGroup(984481135);
        int dirty = changed;
        int contentBits = 2;
        // The mask-14 group holds content's state. It is 4 when changed reports true and 2 otherwise,
        // and a defaulted content is never passed to changed.
        if ((changed & 14) == 0) {
            if ((defaults & 1) == 0 && startedComposer.changed(content)) {
                contentBits = 4;
            }

            dirty |= contentBits;

        }
        // A defaulted icon sets 48. Masked by 91 that leaves 16, the same as unchanged, so a
        // defaulted icon does not block skipping.
        if ((defaults & 2) != 0) {

            dirty |= 48;
        } else if ((changed & 112) == 0) {

            dirty |= startedComposer.changed(icon) ? 32 : 16;
        }
        // The mask 91 covers both groups, and 18 = 2 | 16, meaning both groups read 2. Only then,
        // and only if getSkipping() is true, is the body skipped.
        if ((dirty & 91) != 18 || !startedComposer.getSkipping()) {
            startedComposer.startDefaults();
            // Bit 1 of changed marks a restart with valid defaults, so the defaults block is
            // skipped. A defaulted content still clears its group with -15, which keeps every bit
            // except mask 14.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {

                // Default tint used when content was not supplied. Its dirty bits are cleared, so
                // the inner lambda passes 0 to it.
                content = ThemeColorProvider.INSTANCE;

                dirty &= -15;
            }
            startedComposer.endDefaults();

            final Function2 currentContent = content;
            final int contentDirty = dirty;

            final class IconContent extends Lambda implements Function4 {

                public IconContent() {
                    super(4);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    ImageVector image = (ImageVector) obj2;
                    Composer innerComposer = (Composer) obj3;
                    int innerChanged = ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(image, "it");

                    // Calls content with only its own dirty group, for example 4 when it changed,
                    // and reads the packed color from the returned Color.
                    final long color = ((Color) currentContent.invoke(innerComposer, contentDirty & 14)).value;

                    // innerChanged >> 3 & 14 shifts the image argument's group (mask 112) into
                    // Icon's first parameter slot.
                    IconKt.Icon(image, null, null, color, innerComposer, innerChanged >> 3 & 14 | 48, 4);
                    return Unit.INSTANCE;
                }
            }

            // The icon is read once per run and becomes AnimatedContent's target state, from which
            // ContentTransformSpec picks the transition.
            AnimatedContentKt.AnimatedContent(icon.invoke(), null, ContentTransformSpec.INSTANCE, null, ComposableLambdaKt.composableLambda(startedComposer, -1232538737, new IconContent()), startedComposer, 24960, 10);
        } else {
            startedComposer.skipToGroupEnd();
        }
        // When endRestartGroup() returns null, no restart is registered.
        final ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {

            final Function2 restartContent = content;

            final class Restart extends Lambda implements Function2 {

                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {

                    final Composer innerComposer = (Composer) o;
                    ((Number) o2).intValue();
                    // changed | 1 sets the restart bit tested above, so the defaults block is
                    // skipped unless the composer reports its defaults as invalid.
                    AnimatedIcon.ShowAnimatedIcon(restartContent, icon, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }

            updateScope.updateScope(new Restart());
        }
    }

}
