/*
 * Builds the AnimatedContent transition for an icon swap. The new icon slides in horizontally with
 * a fade and the old one slides out with a fade, in opposite directions depending on whether the
 * target is the rounded PlayArrow icon.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTransformSpec extends Lambda implements Function1
{

    public static final ContentTransformSpec INSTANCE;

    static {

        INSTANCE = new ContentTransformSpec();
    }

    public ContentTransformSpec() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {

        AnimatedContentTransitionScopeImpl scope = (AnimatedContentTransitionScopeImpl) o;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        EnterTransition enter;
        Function1 exitOffset;
        // The offsets' direction depends on which icon is the target
        if (Intrinsics.areEqual(scope.getTargetState(), PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE))) {
            enter = EnterExitTransitionKt.slideInHorizontally(NegateIntFunction.INSTANCE).plus(EnterExitTransitionKt.fadeIn(null, 3));
            exitOffset = IdentityIntFunction.INSTANCE;
        } else {
            // Any other target mirrors this: the new icon enters from plus its width and the old
            // one exits to minus its width.
            enter = EnterExitTransitionKt.slideInHorizontally(ToIntFunction.INSTANCE).plus(EnterExitTransitionKt.fadeIn(null, 3));
            exitOffset = NegateIntOffset.INSTANCE;
        }
        ExitTransition exit = EnterExitTransitionKt.slideOutHorizontally(exitOffset).plus(EnterExitTransitionKt.fadeOut(null, 3));
        // The enter and exit transitions are paired in one ContentTransform, which is returned to
        // AnimatedContent.
        ContentTransform transform = new ContentTransform(enter, exit);
        // sizeTransform is assigned after ContentTransform is built, because it is not a constructor argument.
        transform.sizeTransform = AnimatedContentKt.SizeTransform(2);
        return transform;
    }
}
