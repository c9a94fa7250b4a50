/*
 * Clickable Compose buttons that show an icon above or beside a title and subtitle, written
 * directly against the Composer API. ColoredIconButton and IconLabelButton each wrap an
 * icon-and-text layout (IconAndText as a column, LabelTextRow as a row) in a content lambda and
 * pass it with onClick to ContainerButton, which places it in a clickable Material Surface with
 * merged semantics. Each function packs a 3-bit change field per argument into an int `dirty`,
 * skips its body when the skip mask shows nothing changed, resolves theme defaults between
 * startDefaults and endDefaults, and registers a restart lambda that reruns it. The flags handed
 * to each callee are the caller's fields shifted into the callee's argument order, so an argument
 * reorder needs matching shift changes.
 */
package app.songlist;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import theme.Dimensions;
import theme.DimensionsKt;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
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
 * Only static composables; each one takes its own arguments followed by the caller's Composer, a
 * `changed` int of packed per-argument fields, and a `defaults` int with one bit per argument that
 * should take its default.
 */
public final class ButtonKt {
    // Button whose clipped, padded area is filled with the given color behind an icon and its texts.
    public static final void ColoredIconButton(Modifier modifier, String image, String title, String subtitle, float iconSize,
            CornerBasedShape shape, long color, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        // dirty starts as the caller's flags. A field the caller already filled is kept, and only
        // a field left at 0 is filled here from composer.changed(). Field i covers bits 3i+1 to
        // 3i+3 in parameter order (modifier 0 through onClick 7); bit 0 is left for the restart
        // flag.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup below on both the skip path
        // and the compose path, which keeps the composer's group stack balanced.
        Composer composer = parentComposer.startRestartGroup(-1678248264);
        int modifierDefault = defaults & 1;
        Modifier mod;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 6, which is 0b011 in field 0, so it is not compared.
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            // In field 0, 4 (0b010) records a changed modifier and 2 (0b001) an unchanged one.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        if ((defaults & 2) != 0) {
            // A defaulted String gets field value 0b11. Otherwise a true changed result writes 0b10 and
            // a false one writes 0b01, which here is 32 or 16.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(image) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(iconSize) ? 16384 : 8192;
        }
        CornerBasedShape buttonShape;
        if ((changed & 0x70000) == 0) {
            int flag;
            // A defaulted shape gets 65536, the low bit of field 5, without calling changed(),
            // because the value passed in is replaced inside the defaults block further down.
            if ((defaults & 0x20) == 0) {
                buttonShape = shape;
                if (composer.changed(shape)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                buttonShape = shape;
                flag = 65536;
            }
            dirty |= flag;
        } else {
            buttonShape = shape;
        }
        if ((0x380000 & changed) == 0) {
            int flag;
            // Because of the &&, a defaulted color is not passed to changed() and is recorded as
            // unchanged (524288, the low bit of field 6).
            if ((defaults & 0x40) == 0 && composer.changed(color)) {
                flag = 1048576;
            } else {
                flag = 524288;
            }
            dirty |= flag;
        }
        int flag;
        if ((defaults & 0x80) != 0) {
            flag = 12582912;
            dirty |= flag;
        } else if ((0x1c00000 & changed) == 0) {
            flag = composer.changed(onClick) ? 8388608 : 4194304;
            dirty |= flag;
        }
        // Skip when none of the arguments changed
        if ((0x16db6db & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 is set by the Restart path (changed | 1). Then, when getDefaultsInvalid() is false, defaults
            // are not looked up again and the shape and color captured by Restart are used as
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // skipToGroupEnd moves past the slots the defaults block filled on the earlier
                // run, because no composition local is consumed again on this path.
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // A field whose value came from a default is reset to 0b000. IconAndText
                    // receives the shape field as its iconShape flag, so it then runs its own
                    // changed() check instead of relying on a flag that described the caller's
                    // placeholder.
                    dirty &= ~0x70000;
                }
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                mod = modifierDefault != 0 ? Modifier.Companion : mod;
                if ((defaults & 0x20) != 0) {
                    buttonShape = composer.consume(ShapesKt.getLocalShapes()).getMedium();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    color = composer.consume(ColorsKt.getLocalColors()).getSurface();
                    dirty &= ~0x380000;
                }
            }
            composer.endDefaults();
            // Padding comes before clip in the chain, so the clip and the fill drawn behind cover
            // only the area inside the 8 dp inset.
            Modifier clipped = ClipKt.clip(PaddingKt.padding(mod, 8), buttonShape);
            // The color is boxed as Color so it can serve as the key for the cached draw lambda.
            Color colorKey = new Color(color);
            composer.startReplaceableGroup(1157296644);
            // changed(colorKey) compares against the Color stored in this group on the previous
            // run and stores the new one for the next comparison.
            boolean colorChanged = composer.changed(colorKey);
            Object drawLambda = composer.rememberedValue();
            // The lambda captures backgroundColor, so it must be rebuilt when the key differs or
            // the stored value is Composer.Companion.getEmpty(). Reusing the old one would paint the previous
            // color.
            if (colorChanged || drawLambda == Composer.Companion.getEmpty()) {
                // color is reassigned in the defaults block, so it is not effectively final and
                // Java will not let the local class capture it. This copy is what the lambda
                // captures.
                long backgroundColor = color;
                // A Kotlin Lambda of arity 1, so it fits drawBehind's Function1 parameter. Its
                // receiver is cast to CanvasDrawScope.
                final class DrawBackground extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object receiver) {
                        CanvasDrawScope drawScope = (CanvasDrawScope) receiver;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                        u0.e_2.f(drawScope, backgroundColor, 0L, 0L, 0.0F, null, null, 0, 126, null);
                        return Unit.INSTANCE;
                    }

                    public DrawBackground() {
                        super(1);
                    }
                }
                // The new instance goes into the slot just read, so later runs with an equal color
                // reuse it.
                drawLambda = new DrawBackground();
                composer.updateRememberedValue(drawLambda);
            }
            composer.endReplaceableGroup();
            // The fill comes from this draw modifier rather than from the Surface, which is why
            // ContainerButton receives a transparent color below.
            Modifier background = DrawModifierKt.drawBehind(clipped, (Function1) drawLambda);
            // Passing Color.Transparent as ContainerButton's color leaves the Surface background
            // invisible over the drawBehind fill.
            long transparent = Color.Transparent;
            // buttonShape and dirty are reassigned above, so the Content class captures these
            // final copies instead.
            CornerBasedShape contentShape = buttonShape;
            int contentDirty = dirty;
            final class Content extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // The content skips only when bits 0, 1 and 3 of its flags read exactly 0b0010
                    // and getSkipping() holds.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        String imageArg = image;
                        String titleArg = title;
                        String subtitleArg = subtitle;
                        float iconSizeArg = iconSize;
                        CornerBasedShape shapeArg = contentShape;
                        int outerDirty = contentDirty;
                        // The image, title, subtitle, iconSize and shape fields already sit in
                        // fields 1 to 5, which is IconAndText's own order, so they are masked
                        // without shifting. Field 0 stays 0 and defaults 1 marks the null modifier
                        // as defaulted.
                        ButtonKt.IconAndText(null, imageArg, titleArg, subtitleArg, iconSizeArg, shapeArg, innerComposer,
                                outerDirty & 0x70 | outerDirty & 0x380 | outerDirty & 0x1c00 | 0xe000 & outerDirty
                                        | outerDirty & 0x70000, 1);
                    }
                    return Unit.INSTANCE;
                }

                public Content() {
                    super(2);
                }
            }
            // defaults 22 is 2|4|16, so elevation, contentColor and shape come from the theme, and
            // the 0.0F, 0L and null here are placeholders. In the flags, onClick moves from field
            // 7 to field 5 (>> 6). 0xc00 marks field 3, the transparent color, as 0b011, and
            // 0x180000 does the same for field 6, the content lambda.
            ContainerButton(background, 0.0F, 0L, transparent, null, onClick,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1329638750, new Content()), composer,
                    dirty >> 6 & 0x70000 | 0x180c00, 22);
        }
        // endRestartGroup returns null when no restart lambda is needed; in that case nothing is
        // registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // These are the values after default resolution. On a restart the defaults block is
            // skipped, so the call reruns with these resolved values rather than the original
            // placeholders.
            Modifier restartModifier = mod;
            CornerBasedShape restartShape = buttonShape;
            long restartColor = color;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the restart bit, which both blocks the skip test and
                    // selects the path that keeps these resolved values. The original defaults
                    // bits are passed unchanged.
                    ButtonKt.ColoredIconButton(restartModifier, image, title, subtitle, iconSize, restartShape, restartColor,
                            onClick, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            // updateScope stores the lambda that recomposition invokes when this scope is
            // invalidated.
            restartScope.updateScope(new Restart());
        }
    }

    // Clickable surface with merged semantics around the given content.
    public static final void ContainerButton(Modifier modifier, float elevation, long contentColor, long color, Shape shape,
            Function0<Unit> onClick, Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer,
            int changed, int defaults) {
        // Fields here are modifier 0, elevation 1, contentColor 2, color 3, shape 4, onClick 5 and
        // content 6.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(853267644);
        int modifierDefault = defaults & 1;
        Modifier mod;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        if ((changed & 0x70) == 0) {
            int flag;
            // As in ColoredIconButton, a defaulted argument is recorded as unchanged (the low bit
            // of its field) without a comparison, because the theme value replaces it further
            // down.
            if ((defaults & 2) == 0 && composer.changed(elevation)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0 && composer.changed(contentColor)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0 && composer.changed(color)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        Shape surfaceShape;
        if ((changed & 0xe000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                surfaceShape = shape;
                if (composer.changed(shape)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                surfaceShape = shape;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            surfaceShape = shape;
        }
        int flag;
        if ((defaults & 0x20) != 0) {
            // 196608 is 0x30000, which is 0b011 in field 5, so a defaulted onClick is treated as
            // static.
            flag = 196608;
            dirty |= flag;
        } else if ((changed & 0x70000) == 0) {
            flag = composer.changed(onClick) ? 131072 : 65536;
            dirty |= flag;
        }
        int contentFlag;
        if ((defaults & 0x40) != 0) {
            contentFlag = 1572864;
            dirty |= contentFlag;
        } else if ((changed & 0x380000) == 0) {
            contentFlag = composer.changed(content) ? 1048576 : 524288;
            dirty |= contentFlag;
        }
        // The same test as in ColoredIconButton, but for 7 fields: 0x2db6db keeps bit 0 plus the
        // lowest and highest bit of fields 0 to 6, and 0x92492 requires only the lowest bits.
        if ((0x2db6db & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults, the cleared fields below match those cleared in
            // the resolving branch, so callees receive the same flags whichever branch runs.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    mod = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted elevation comes from the elevation field of the Dimensions
                    // provided through DimensionsKt.LocalDimensions, cast to Dimensions.
                    elevation = ((Dimensions) composer.consume(DimensionsKt.LocalDimensions)).elevation;
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    // Defaulted colors come from the Material Colors local, using onBackground for
                    // the content color and background for the fill.
                    contentColor = composer.consume(ColorsKt.getLocalColors()).getOnBackground();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = composer.consume(ColorsKt.getLocalColors()).getBackground();
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // A defaulted shape uses the medium shape from the Material Shapes local.
                    surfaceShape = composer.consume(ShapesKt.getLocalShapes()).getMedium();
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            // The true argument is mergeDescendants, so the semantics of the texts and image
            // inside are merged into this node, while EmptySemantics adds no properties of its
            // own.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(mod, true, EmptySemantics.INSTANCE);
            // Each field is moved to the slot of the matching SurfaceKt.Surface argument. onClick goes from
            // field 5 to field 0 (>> 15), shape from field 4 to field 3 (>> 3), and color from
            // field 3 to field 4 (<< 3). contentColor goes from field 2 to field 5 (<< 9),
            // elevation from field 1 to field 7 (<< 18), and content from field 6 to field 9 (<<
            // 9). The other fields stay 0b000.
            int shifted = dirty << 9;
            int surfaceDirty = dirty >> 15 & 0xe | dirty >> 3 & 0x1c00 | dirty << 3 & 0xe000 | shifted & 0x70000
                    | dirty << 18 & 0x1c00000 | shifted & 0x70000000;
            composer.startReplaceableGroup(778538979);
            // A nested replaceable group gives the remembered interaction source a slot of its own
            // inside the outer group.
            composer.startReplaceableGroup(-492369756);
            // A new MutableInteractionSource is built only while rememberedValue() returns Composer.Companion.getEmpty(). There is no key, so a
            // change of onClick or content never replaces it.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == Composer.Companion.getEmpty()) {
                interactionSource = new MutableInteractionSource();
                composer.updateRememberedValue(interactionSource);
            }
            composer.endReplaceableGroup();
            // The third argument keeps the surface enabled and the null leaves it without a
            // border. The same MutableInteractionSource instance is passed on every run while the
            // slot holds it.
            SurfaceKt.Surface(onClick, semanticsModifier, true, surfaceShape, color, contentColor, null, elevation,
                    (InteractionSource) interactionSource, content, composer,
                    0x1c00000 & surfaceDirty | (surfaceDirty & 0xe | surfaceDirty & 0x70 | surfaceDirty & 0x380
                            | surfaceDirty & 0x1c00 | surfaceDirty & 0xe000 | 0x70000 & surfaceDirty
                            | surfaceDirty & 0x380000) | 0xe000000 & surfaceDirty | surfaceDirty & 0x70000000, 0);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // These resolved copies are captured because mod, elevation, contentColor, color and
            // surfaceShape may be reassigned above, and the restart path keeps whatever it is
            // given.
            Modifier restartModifier = mod;
            float restartElevation = elevation;
            long restartContentColor = contentColor;
            long restartColor = color;
            Shape restartShape = surfaceShape;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 marks the rerun as a restart, so the defaults block is skipped
                    // and these captured values are used as they are.
                    ButtonKt.ContainerButton(restartModifier, restartElevation, restartContentColor, restartColor,
                            restartShape, onClick, content, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.updateScope(new Restart());
        }
    }

    // Button showing an icon followed by a title and subtitle in a row.
    public static final void IconLabelButton(Modifier modifier, String image, String title, String subtitle, float iconSize,
            CornerBasedShape shape, CornerBasedShape iconShape, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        // Fields here are modifier 0, image 1, title 2, subtitle 3, iconSize 4, shape 5, iconShape
        // 6 and onClick 7. With 8 fields, the skip constants below equal ColoredIconButton's.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1811049504);
        int modifierDefault = defaults & 1;
        Modifier mod;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(image) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(iconSize) ? 16384 : 8192;
        }
        CornerBasedShape buttonShape;
        if ((changed & 0x70000) == 0) {
            int flag;
            if ((defaults & 0x20) == 0) {
                buttonShape = shape;
                if (composer.changed(shape)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                buttonShape = shape;
                flag = 65536;
            }
            dirty |= flag;
        } else {
            buttonShape = shape;
        }
        CornerBasedShape imageShape;
        if ((0x380000 & changed) == 0) {
            int flag;
            // A defaulted icon shape is recorded as unchanged (524288, the low bit of field 6)
            // without a comparison, and is replaced in the defaults block.
            if ((defaults & 0x40) == 0) {
                imageShape = iconShape;
                if (composer.changed(iconShape)) {
                    flag = 1048576;
                } else {
                    flag = 524288;
                }
            } else {
                imageShape = iconShape;
                flag = 524288;
            }
            dirty |= flag;
        } else {
            imageShape = iconShape;
        }
        int flag;
        if ((defaults & 0x80) != 0) {
            flag = 12582912;
            dirty |= flag;
        } else if ((0x1c00000 & changed) == 0) {
            flag = composer.changed(onClick) ? 8388608 : 4194304;
            dirty |= flag;
        }
        if ((0x16db6db & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    mod = Modifier.Companion;
                }
                // The default button shape is field c of Shapes, not the b used by
                // ColoredIconButton.
                if ((defaults & 0x20) != 0) {
                    buttonShape = composer.consume(ShapesKt.getLocalShapes()).getLarge();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    // A defaulted icon shape is a RoundedCornerShape built from the integer 8. Its
                    // field is then cleared, so LabelTextRow checks it with its own changed()
                    // call.
                    imageShape = RoundedCornerShapeKt.RoundedCornerShape(8);
                    dirty &= ~0x380000;
                }
            }
            composer.endDefaults();
            // imageShape and dirty are reassigned above, so Content captures these final copies.
            CornerBasedShape contentIconShape = imageShape;
            int contentDirty = dirty;
            final class Content extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        float padding = 8;
                        // The row gets 8 dp padding on both the horizontal and vertical axes
                        // inside the surface.
                        Modifier paddedModifier = PaddingKt.padding(companion, padding, padding);
                        String imageArg = image;
                        float iconSizeArg = iconSize;
                        CornerBasedShape iconShapeArg = contentIconShape;
                        String titleArg = title;
                        String subtitleArg = subtitle;
                        int outerDirty = contentDirty;
                        int shiftedDirty = outerDirty << 6;
                        // The flags are remapped to LabelTextRow's order. Image stays in field 1,
                        // and 6 marks the padded modifier static in field 0. iconSize goes from
                        // field 4 to 2 (>> 6), iconShape from field 6 to 3 (>> 9), and title and
                        // subtitle go from fields 2 and 3 to 4 and 5 (<< 6).
                        ButtonKt.LabelTextRow(paddedModifier, imageArg, iconSizeArg, iconShapeArg, titleArg, subtitleArg,
                                innerComposer, outerDirty & 0x70 | 6 | outerDirty >> 6 & 0x380 | outerDirty >> 9 & 0x1c00
                                        | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 0);
                    }
                    return Unit.INSTANCE;
                }

                public Content() {
                    super(2);
                }
            }
            // defaults 14 is 2|4|8, so elevation, contentColor and color come from the theme; only
            // modifier, shape and onClick are real arguments. In the flags, modifier stays in
            // field 0, shape moves from field 5 to 4 (>> 3), onClick from field 7 to 5 (>> 6), and
            // 0x180000 marks the content lambda static.
            ContainerButton(mod, 0.0F, 0L, 0L, buttonShape, onClick,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1829414410, new Content()), composer,
                    0x180000 | dirty & 0xe | dirty >> 3 & 0xe000 | dirty >> 6 & 0x70000, 14);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Resolved modifier and shapes are captured for the restart call, which skips the
            // defaults block.
            Modifier restartModifier = mod;
            CornerBasedShape restartShape = buttonShape;
            CornerBasedShape restartIconShape = imageShape;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // As in the other buttons, the rerun sets bit 0 of changed and keeps the
                    // original defaults.
                    ButtonKt.IconLabelButton(restartModifier, image, title, subtitle, iconSize, restartShape,
                            restartIconShape, onClick, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.updateScope(new Restart());
        }
    }

    // Column with the icon on top and the texts centered below it.
    public static final void IconAndText(Modifier modifier, String image, String title, String subtitle, float iconSize,
            CornerBasedShape iconShape, Composer parentComposer, int changed, int defaults) {
        // title and subtitle are not null-checked; a null value is shown as an empty string
        // further down.
        String titleText = title;
        String subtitleText = subtitle;
        Composer composer = parentComposer.startRestartGroup(1810867784);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier mod;
        // Fields here are modifier 0, image 1, title 2, subtitle 3, iconSize 4 and iconShape 5.
        // This function has no defaults block; a defaulted modifier becomes Modifier.Companion on
        // each composing run.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(image) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(iconSize) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(iconShape) ? 131072 : 65536;
        }
        // With 6 fields, the mask 0x5b6db keeps bit 0 plus the lowest and highest bit of fields 0
        // to 5, and 0x12492 requires only the lowest bit in each.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                mod = Modifier.Companion;
            }
            // This one alignment centers the column's children and is also passed to TwoLineText
            // below.
            Alignment.Horizontal horizontalAlignment = Alignment.CenterHorizontally;
            q.f_2 arrangement = q.f_2.a;
            // The 8 dp value sets both the column's spacing and the height of the trailing Spacer.
            float spacing = 8;
            q.f_2.g_2 spacedBy = new q.f_2.g_2(spacing);
            // Field 0 carries the modifier's flag, and 0x1b0 marks fields 1 and 2 as 0b011 for the
            // column's arrangement and alignment.
            int columnChanged = dirty & 0xe | 0x1b0;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // This throws NullPointerException before nodeFactory is read if ComposeUiNode.Companion is null.
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(mod);
            // (columnChanged << 3 & 0x70) fits in bits 4 to 6; shifting it left by 9 puts it in
            // bits 13 to 15, which & 0x1c00 removes. So layoutChanged is 6 for any input, and
            // skippableChanged below is 0.
            int layoutChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // If ComposablesKt.invalidApplier() returns, throw null raises a NullPointerException, so execution never
            // continues past this check.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The layout node is created on the first insertion and reused on later runs, which
            // keeps one node per call position.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density and layout direction are pushed into the node through the
            // ComposeUiNode setters after the node is created or reused.
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = androidx.activity.h_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            Integer skippableChanged = layoutChanged >> 3 & 0x70;
            // The modifier's materialized content is applied to the node before the column's
            // children are emitted.
            skippableContent.invoke(skippableUpdater, composer, skippableChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // With layoutChanged equal to 6, the first test compares 0 with 2. The second
            // evaluates to 6 & 0x51, which is 0, against 16. Children are then emitted whenever
            // the outer skip did not happen.
            if ((layoutChanged >> 9 & 0xe & 0xb) == 2 && composer.getSkipping()
                    || ((columnChanged >> 6 & 0x70 | 6) & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // In the column, the icon spans the full width with its height set to iconSize.
                Modifier imageModifier = SizeKt.height(SizeKt.fillMaxWidth(companion), iconSize);
                composer.startReplaceableGroup(1157296644);
                // The supplier passed to Thumbnail is remembered with image as its key, so a new
                // TitleSupplier is built only when the image string differs.
                boolean imageChanged = composer.changed(image);
                Object imageSource = composer.rememberedValue();
                // The image source is rebuilt when changed(image) is true or rememberedValue() returned Composer.Companion.getEmpty();
                // otherwise the stored instance is reused.
                if (imageChanged || imageSource == Composer.Companion.getEmpty()) {
                    imageSource = new TitleSupplier(image);
                    composer.updateRememberedValue(imageSource);
                }
                composer.endReplaceableGroup();
                // iconShape's field 5 is shifted right by 6 into field 3 (0x1c00), the position of
                // iconShape in this call. defaults 4 marks the null third argument as defaulted.
                ThumbnailKt.Thumbnail(imageModifier, (Function0) imageSource, null, iconShape, composer, dirty >> 6 & 0x1c00, 4);
                String shownTitle = title == null ? "" : titleText;
                String shownSubtitle = subtitle == null ? "" : subtitleText;
                CompositionLocal typography = TypographyKt.getLocalTypography();
                // The title uses body1 and the subtitle uses subtitle1 from the Typography local.
                // 12582912 is 0xc00000, which is 0b011 in field 7, the position of the alignment.
                // defaults 353 has bits 0, 5, 6 and 8 set, the positions of the null and 0L
                // arguments.
                SongTexts.TwoLineText(null, shownTitle, shownSubtitle, ((Typography) composer.consume(typography)).getBody1(),
                        ((Typography) composer.consume(typography)).getSubtitle1(), null, null, horizontalAlignment, 0L, 3, 2, composer,
                        12582912, 6, 353);
                // An extra 8 dp of height follows the texts at the bottom of the column.
                SpacerKt.Spacer(SizeKt.height(companion, spacing), composer, 6);
            }
            androidx.activity.i_2.a(composer);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the modifier after defaulting, with the original changed
            // and defaults values.
            restartScope.updateScope(new SongCardLambda(mod, image, title, subtitle, iconSize, iconShape, changed, defaults));
        }
    }

    // Row with the icon on the left and the texts beside it.
    public static final void LabelTextRow(Modifier modifier, String image, float iconSize, CornerBasedShape iconShape, String title,
            String subtitle, Composer parentComposer, int changed, int defaults) {
        // Null title and subtitle are shown as empty strings, as in IconAndText.
        String titleText = title;
        String subtitleText = subtitle;
        Composer composer = parentComposer.startRestartGroup(2118141652);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier mod;
        // The argument order differs from IconAndText: modifier 0, image 1, iconSize 2, iconShape
        // 3, title 4 and subtitle 5. The shifts in IconLabelButton's content depend on this
        // layout.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            mod = modifier;
        } else if ((changed & 0xe) == 0) {
            mod = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            mod = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(image) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(iconSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(iconShape) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(title) ? 16384 : 8192;
        }
        int flag;
        if ((defaults & 0x20) != 0) {
            flag = 196608;
            dirty |= flag;
        } else if ((0x70000 & changed) == 0) {
            flag = composer.changed(subtitle) ? 131072 : 65536;
            dirty |= flag;
        }
        // The skip test is the same as IconAndText's, since both take 6 arguments.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                mod = Modifier.Companion;
            }
            q.f_2 arrangement = q.f_2.a;
            q.f_2.c_2 horizontalArrangement = q.f_2.b;
            Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
            // As with the column, field 0 carries the modifier's flag and 0x1b0 marks the row's
            // arrangement and alignment as static.
            int rowChanged = dirty & 0xe | 0x1b0;
            composer.startReplaceableGroup(693286680);
            // The row centers its children vertically, so the icon and the two-line text share a
            // center line.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(mod);
            // This evaluates to 6, as in IconAndText, so the first child-skip test below compares
            // 0 with 2.
            int layoutChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = androidx.activity.h_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            Integer skippableChanged = layoutChanged >> 3 & 0x70;
            skippableContent.invoke(skippableUpdater, composer, skippableChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            if ((layoutChanged >> 9 & 0xe & 0xb) == 2 && composer.getSkipping()
                    || ((rowChanged >> 6 & 0x70 | 6) & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // In the row, the icon is a square of side iconSize.
                Modifier imageModifier = SizeKt.size(iconSize);
                composer.startReplaceableGroup(1157296644);
                boolean imageChanged = composer.changed(image);
                Object imageSource = composer.rememberedValue();
                if (imageChanged || imageSource == Composer.Companion.getEmpty()) {
                    imageSource = new LabelSupplier(image);
                    composer.updateRememberedValue(imageSource);
                }
                composer.endReplaceableGroup();
                // iconShape already sits in field 3 here, the same position it has in the
                // Thumbnail call, so its flag is passed without a shift.
                ThumbnailKt.Thumbnail(imageModifier, (Function0) imageSource, null, iconShape, composer, dirty & 0x1c00, 4);
                // An 8 dp horizontal gap separates the icon from the texts.
                SpacerKt.Spacer(SizeKt.width(companion, 8), composer, 6);
                // The texts are start-aligned. defaults 889 has bits 0, 3, 4, 5, 6, 8 and 9 set,
                // the positions of the null, 0L and 0 arguments.
                SongTexts.TwoLineText(null, title == null ? "" : titleText, subtitle == null ? "" : subtitleText,
                        null, null, null, null, Alignment.Start, 0L, 0, 1, composer, 12582912, 6, 889);
            }
            androidx.activity.i_2.a(composer);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The rerun receives the arguments in this function's own order, with the original
            // changed and defaults values.
            restartScope.updateScope(new SongInfoLambda(mod, image, iconSize, iconShape, title, subtitle, changed, defaults));
        }
    }
}
