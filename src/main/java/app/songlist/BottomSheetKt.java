/*
 * Three composables build a bottom sheet screen. Spinner draws two connected segments on a Canvas,
 * and the point where they meet moves with an animated value. ClickableSpinner centers a small
 * Spinner in a full-width clickable box. BottomSheet wraps ModalBottomSheetLayout with theme
 * colors and a shape rounded at the top. Each function first folds the caller's changed and
 * defaults bits into dirty, then skips its body when nothing changed and the composer allows
 * skipping; otherwise it resolves defaults and emits its UI. Each then registers a restart lambda
 * on the scope from endRestartGroup(), which calls the same function again with the resolved
 * arguments and bit 0 set.
 */
package app.songlist;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.ElevationKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * In these functions changed, defaults and dirty are bit sets. Bit 0 is a flag, and parameter i
 * owns the three bits starting at bit 3*i+1. For slot 0, 4 follows a true changed(...) result, 2 a false
 * one, and 6 a defaulted argument. Each later slot scales these by 8, for example 32/16/48 and
 * 256/128/384.
 */
public final class BottomSheetKt {
    /**
     * Draws one segment from the left-center point to an apex and a second from the apex to the
     * right-center point. The apex sits at the horizontal center, and its y is the vertical center
     * times an animated value that follows twice angle.invoke(). For example, angle 0 puts the
     * apex at the top edge, 0.5 puts it on the center line so both segments lie flat, and 1 puts
     * it at the bottom edge.
     */
    public static final void Spinner(Modifier modifier, long color, final Function0<Float> angle, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(angle, "angle");
        Composer restarted = composer.startRestartGroup(1506075212);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 112) == 0) {
            // A defaulted color is recorded as unchanged (16) rather than 48, and this runs only
            // when the caller left slot 1 empty.
            dirty |= ((defaults & 2) != 0 || !restarted.changed(color)) ? 16 : 32;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.changed(angle) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the lowest and highest bit of slots 0-2. 146 = 2 + 16 + 128 needs
        // each slot's lowest bit set and the rest clear. Both 2 (unchanged) and 6 (defaulted)
        // satisfy this and 4 (changed) does not. So the body is skipped only when no argument
        // changed, bit 0 is clear and restarted.getSkipping() is true.
        if ((dirty & 731) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            restarted.startDefaults();
            // Defaults are resolved on a first call with bit 0 clear, or when restarted.getDefaultsInvalid() is
            // true. Otherwise the values handed back by the restart lambda are kept.
            if ((changed & 1) == 0 || restarted.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default color is the theme's onBackground from LocalColors. Masking with
                    // -113, which is ~112, clears all of slot 1, since the value now comes from
                    // the theme and not from the caller.
                    color = restarted.consume(ColorsKt.getLocalColors()).getOnBackground();
                    dirty &= -113;
                }
            } else {
                // With bit 0 set, the defaults group is skipped, so the modifier and color passed
                // back by RestartSpinner are used as they are.
                restarted.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            restarted.endDefaults();
            // angle is invoked during composition, and the doubled value becomes the animation
            // target; the draw lambda reads the returned State.
            final State animatedAngle = AnimateAsStateKt.animateFloatAsState(((Number) angle.invoke()).floatValue() * 2, null, restarted, 14);
            // Wraps the color long in a Color object so it can be passed to changed() as a key.
            Color colorKey = new Color(color);
            restarted.startReplaceableGroup(511388516);
            // The two checks are joined with | rather than ||, so changed() is called for both
            // keys on every pass.
            boolean invalid = restarted.changed(animatedAngle) | restarted.changed(colorKey);
            Object drawBlock = restarted.rememberedValue();
            // A new draw lambda is built only when the angle state or color key changed, or the
            // stored slot holds Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                final long lineColor = color;
                final class DrawSpinner extends Lambda implements Function1 {
                    public DrawSpinner() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object scope) {
                        CanvasDrawScope drawScope = (CanvasDrawScope) scope;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        // The first segment starts at the left edge on the vertical center line.
                        long firstStart = OffsetKt.Offset(0.0F, Offset.getY(drawScope.getCenter()));
                        float centerX = Offset.getX(drawScope.getCenter());
                        // The value is read at draw time, so a new animated value reaches the
                        // drawing through the remembered lambda without rebuilding it.
                        float firstValue = ((Number) animatedAngle.getValue()).floatValue();
                        // End of the first segment: the horizontal center, with the center y
                        // scaled by the animated value. For a canvas 100 high and a value of 0.4,
                        // that gives y = 50 × 0.4 = 20.
                        long firstEnd = OffsetKt.Offset(centerX, Offset.getY(drawScope.getCenter()) * firstValue);
                        u0.e_2.c(drawScope, lineColor, firstStart, firstEnd, 5.0F, 1, null, 0.0F, null, 0, 480, null);
                        float secondCenterX = Offset.getX(drawScope.getCenter());
                        float secondValue = ((Number) animatedAngle.getValue()).floatValue();
                        // The second segment starts where the first ends and runs to the right
                        // edge at the center height.
                        long secondStart = OffsetKt.Offset(secondCenterX, Offset.getY(drawScope.getCenter()) * secondValue);
                        long secondEnd = OffsetKt.Offset(Size.getWidth(drawScope.getSize()), Offset.getY(drawScope.getCenter()));
                        u0.e_2.c(drawScope, lineColor, secondStart, secondEnd, 5.0F, 1, null, 0.0F, null, 0, 480, null);
                        return Unit.INSTANCE;
                    }
                }
                drawBlock = new DrawSpinner();
                restarted.updateRememberedValue(drawBlock);
            }
            restarted.endReplaceableGroup();
            // Only slot 0 of dirty is forwarded, since the modifier is the only argument passed to
            // Canvas that came from the caller.
            CanvasKt.Canvas(currentModifier, (Function1) drawBlock, restarted, dirty & 14);
        }
        // Captured after defaults are resolved, so a restart passes the theme color back in
        // instead of the original argument.
        final long finalColor = color;
        ScopeUpdateScope scope = restarted.endRestartGroup();
        // A null scope means there is nothing to register, so no restart lambda is built.
        if (scope == null) {
            return;
        }
        final Modifier finalModifier = currentModifier;
        final class RestartSpinner extends Lambda implements Function2 {
            public RestartSpinner() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer nextComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Passes the already-resolved modifier and color with bit 0 set. The default
                // branch then re-runs only when restarted.getDefaultsInvalid() is true.
                BottomSheetKt.Spinner(finalModifier, finalColor, angle, nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RestartSpinner());
    }

    /**
     * Shows content with a sheet built from sheetContent over it, both driven by state. The sheet
     * takes its elevation from LocalAbsoluteElevation and its color from the theme background. The
     * scrim is the same background at alpha 0.3. The sheet shape has corners of radius 20 at the
     * top and square corners at the bottom.
     */
    public static final void BottomSheet(Modifier modifier, final ModalBottomSheetState state, final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> sheetContent, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(sheetContent, "sheetContent");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restarted = composer.startRestartGroup(1608796318);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Unlike the modifier, a defaulted state is flagged 48 without asking the composer.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.changed(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.changed(sheetContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.changed(content) ? 2048 : 1024;
        }
        // The same test as in Spinner, extended to four slots. 5851 adds bits 10 and 12 of slot 3
        // to 731, and 1170 adds 1024 to 146, so every slot must read unchanged or defaulted.
        if ((5851 & dirty) == 1170 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // Nothing gates this on restarted.getDefaultsInvalid(), so a defaulted modifier is replaced on every
            // run.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            float sheetElevation = restarted.consume(ElevationKt.getLocalAbsoluteElevation()).getValue();
            CompositionLocal colorsLocal = ColorsKt.getLocalColors();
            long sheetBackgroundColor = ((Colors) restarted.consume(colorsLocal)).getBackground();
            long scrimColor = Color.copy(((Colors) restarted.consume(colorsLocal)).getBackground(), 0.3f);
            float cornerRadius = 20;
            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
            float flatRadius = 0;
            // Rounded top corners, square bottom corners.
            RoundedCornerShape sheetShape = new RoundedCornerShape(new CornerSize(cornerRadius), new CornerSize(cornerRadius), new CornerSize(flatRadius), new CornerSize(flatRadius));
            int shifted = dirty << 3;
            // Rearranges dirty into the callee's slot order. sheetContent's slot 2 shifts right by
            // 6 into slot 0, and modifier and state shift left by 3 into slots 1 and 2. content's
            // slot 3 shifts left by 15 into slot 8, masked by 234881024 to bits 25 to 27. The
            // final 64 sets defaults bit 6, the position of the 0L argument.
            ModalBottomSheetKt.ModalBottomSheetLayout(sheetContent, currentModifier, state, sheetShape, sheetElevation, sheetBackgroundColor, 0L, scrimColor, content, restarted, (dirty >> 6) & 14 | (shifted & 112) | (shifted & 896) | (234881024 & (dirty << 15)), 64);
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope == null) {
            return;
        }
        final Modifier finalModifier = currentModifier;
        final class RestartBottomSheet extends Lambda implements Function2 {
            public RestartBottomSheet() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer nextComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Passes the resolved modifier back with bit 0 set; the other arguments are the
                // ones captured from this call.
                BottomSheetKt.BottomSheet(finalModifier, state, sheetContent, content, nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RestartBottomSheet());
    }

    /**
     * Fills the width with a background of color and makes that box clickable through a remembered
     * wrapper around onClick. Inside, it centers a Spinner of size 30 with padding 6. Only the
     * background uses color: the inner Spinner is called with its color marked as defaulted, so it
     * draws with the theme's onBackground.
     */
    public static final void ClickableSpinner(Function0<Float> angle, long color, Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restarted = composer.startRestartGroup(-1291484987);
        int angleDefault = defaults & 1;
        Function0 currentAngle;
        if (angleDefault != 0) {
            dirty = changed | 6;
            currentAngle = angle;
        } else if ((changed & 14) == 0) {
            currentAngle = angle;
            dirty = (restarted.changed(angle) ? 4 : 2) | changed;
        } else {
            currentAngle = angle;
        }
        if ((changed & 112) == 0) {
            // As in Spinner, a defaulted color counts as unchanged.
            dirty |= ((defaults & 2) != 0 || !restarted.changed(color)) ? 16 : 32;
        }
        int onClickDefault = defaults & 4;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 384;
            currentOnClick = onClick;
        } else if ((changed & 896) == 0) {
            currentOnClick = onClick;
            dirty |= restarted.changed(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        if ((dirty & 731) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            restarted.startDefaults();
            // angle falls back to ConstantOneFloat, whose 1.0F puts the Spinner's apex at the
            // bottom edge. color falls back to the theme background, and onClick to EmptyAction.
            if ((changed & 1) == 0 || restarted.getDefaultsInvalid()) {
                if (angleDefault != 0) {
                    currentAngle = ConstantOneFloat.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    color = restarted.consume(ColorsKt.getLocalColors()).getBackground();
                    dirty &= -113;
                }
                if (onClickDefault != 0) {
                    currentOnClick = EmptyAction.INSTANCE;
                }
            } else {
                restarted.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            restarted.endDefaults();
            Modifier backgroundModifier = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), color);
            restarted.startReplaceableGroup(1157296644);
            boolean onClickChanged = restarted.changed(currentOnClick);
            Object clickBlock = restarted.rememberedValue();
            // The wrapper is rebuilt only when onClick changes, so recompositions with the same
            // onClick give the clickable modifier the same Function0 instance.
            if (onClickChanged || clickBlock == Composer.Companion.getEmpty()) {
                final Function0 action = currentOnClick;
                final class ClickAction extends Lambda implements Function0 {
                    public ClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }
                }
                clickBlock = new ClickAction();
                restarted.updateRememberedValue(clickBlock);
            }
            restarted.endReplaceableGroup();
            Function0 clickHandler = (Function0) clickBlock;
            Intrinsics.checkNotNullParameter(backgroundModifier, "$this$clickable");
            Intrinsics.checkNotNullParameter(clickHandler, "onClick");
            Modifier clickableModifier = ComposedModifierKt.composed(backgroundModifier, InspectableValueKt.getNoInspectorInfo(), new n.s_2(true, null, null, clickHandler));
            Alignment alignment = Alignment.Center;
            restarted.startReplaceableGroup(733328855);
            // The box centers its child and does not propagate minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restarted);
            restarted.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the node below.
            Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(clickableModifier);
            // Guards the applier type: otherwise invalidApplier() is called and no node is
            // created.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first insertion, a new layout node comes from the ComposeUiNode constructor; on
            // later passes the existing node is used.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Updater.set(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(restarted, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(restarted, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater updater = androidx.activity.h_2.a(restarted, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restarted);
            Integer zero = 0;
            // The modifier's materializer runs with the updater and a changed value of 0.
            materialized.invoke(updater, restarted, zero);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-2137368960);
            // Slot 0 of dirty (angle) shifts left by 6 into Spinner's slot 2, so a changed angle
            // (4) arrives as 256. Slot 0 is set to 6 for the size and padding modifier. defaults 2
            // makes Spinner replace the 0L color with the theme's onBackground.
            BottomSheetKt.Spinner(PaddingKt.padding(SizeKt.size(30), 6), 0L, currentAngle, restarted, ((dirty << 6) & 896) | 6, 2);
            androidx.activity.i_2.a(restarted);
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The resolved angle, color and onClick are captured, so the restart call with bit 0 set
        // receives the defaults already applied.
        final Function0 finalAngle = currentAngle;
        final long finalColor = color;
        final Function0 finalOnClick = currentOnClick;
        final class RestartClickableSpinner extends Lambda implements Function2 {
            public RestartClickableSpinner() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer nextComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BottomSheetKt.ClickableSpinner(finalAngle, finalColor, finalOnClick, nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RestartClickableSpinner());
    }
}
