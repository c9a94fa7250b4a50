package app.ui;

import l.j0_2;
import l.l0_2;
import l.u_2;
import l.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the enter/exit pair for AnimatedIcon. Each branch gives the entering and exiting offsets
 * opposite signs, so the two icons move apart.
 */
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

        l.k_2 scope = (l.k_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        j0_2 enter;
        Function1 exitOffset;
        // The offsets' direction depends on which icon is the target
        if (Intrinsics.areEqual(scope.c(), a0.i_2.b())) {
            enter = y_2.d(NegateIntFunction.INSTANCE).b(y_2.a(null, 3));
            exitOffset = IdentityIntFunction.INSTANCE;
        } else {
            enter = y_2.d(ToIntFunction.INSTANCE).b(y_2.a(null, 3));
            exitOffset = NegateIntOffset.INSTANCE;
        }
        l0_2 exit = y_2.e(exitOffset).b(y_2.b(null, 3));
        u_2 transform = new u_2(enter, exit);
        // d is assigned after u_2 is built, because it is not a constructor argument.
        transform.d = l.b_2.c(2);
        return transform;
    }
}
