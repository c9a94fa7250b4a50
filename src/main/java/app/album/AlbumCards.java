/*
 * Builds album UI with Compose runtime calls. AlbumCard stacks an art box, caller-supplied text
 * and a spacer in a centered column over a themed background. AlbumArtBox places caller-drawn art
 * in a fixed-height box, and AlbumInfoText passes two names to SongTexts.TwoLineText with theme
 * typography. Each function opens a restart group and folds its caller's changed bits and
 * composer.changed results into a dirty mask with one three-bit slot per argument. It skips its
 * body when every slot reads unchanged and the composer allows skipping. A parent forwards dirty
 * bits to a child by shifting them into the child's slot positions, so the child does not call
 * composer.changed for those arguments.
 */
package app.album;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import q.f_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static composable functions with no fields, so the functions share nothing except the
 * Composer and the changed masks passed between them.
 */
public final class AlbumCards {

    /**
     * Emits AlbumArtBox, then albumText, then SpacerKt.Spacer(SizeKt.height(..., 20)), in that order inside one
     * ColumnKt layout. defaults bit 0 means no modifier was given; bits 1 and 2 mark the lambdas as
     * defaulted.
     */
    public static final void AlbumCard(Modifier modifier,
                         final Function2<? super Composer, ? super Integer, Unit> albumText,
                         final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> albumArt,
                         Composer parentComposer, final int changed, final int defaults) {
        // A null lambda throws here, before startRestartGroup, so no group is left open on the
        // composer.
        Intrinsics.checkNotNullParameter(albumText, "albumText");
        Intrinsics.checkNotNullParameter(albumArt, "albumArt");
        // Both the skip branch and the body branch must reach endRestartGroup below; the fixed key
        // lets the runtime match this call across recompositions.
        Composer composer = parentComposer.startRestartGroup(-1486588713);
        int modifierDefault = defaults & 1;
        int dirty;
        // Record which arguments changed since the last composition
        if (modifierDefault != 0) {
            // 6 sets both low bits of slot 0, the value used for a defaulted argument. composer.changed
            // is asked only when the caller left the slot at 0.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // composer.changed compares the modifier with the value stored from the previous
            // composition and stores the new one; 4 records a change, 2 an equal value.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // 48 and 384 are 6 << 3 and 6 << 6, the defaulted-argument value placed in slots 1 and
            // 2.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(albumText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(albumArt) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot, and 146 means every low bit is
        // set with no high bit or bit 0. Default modifier with both lambdas unchanged gives
        // 6|16|128 = 150, and 150 & 731 = 146, so composer.getSkipping() decides. albumText changed gives
        // 6|32|128 = 166, and 166 & 731 = 130, so the body runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Only the defaulted case is replaced; in the skip branch a defaulted modifier
                // stays as passed.
                modifier = Modifier.Companion;
            }
            // Color and shape come from composition locals read through the composer, so this
            // group is recomposed when an ancestor provides new colors or shapes.
            Modifier backgroundModifier = BackgroundKt.background(modifier, composer.consume(ColorsKt.getLocalColors()).getBackground(), composer.consume(ShapesKt.getLocalShapes()).getLarge());
            f_2 arrangements = f_2.a;
            f_2.i verticalArrangement = f_2.c;
            Alignment.Horizontal horizontalAlignment = Alignment.CenterHorizontally;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(backgroundModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a layout node is created from nodeFactory; on later passes
            // the node already at this position is reused.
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
            Integer contentChanged = 0;
            content.invoke(skippableUpdater, composer, contentChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Shifting right by 3 moves each slot down one: albumArt from slot 2 (mask 896) lands
            // in slot 1 (mask 112), AlbumArtBox's albumArt slot, and albumText from slot 1 lands
            // in slot 0 (mask 14) for its own invoke. For example, albumText unchanged is 16, 16
            // >> 3 = 2, and 2 & 14 = 2.
            int shiftedDirty = dirty >> 3;
            // null with defaults 1 makes AlbumArtBox set its own modifier slot to 6 and use
            // Modifier.Companion.
            AlbumArtBox(null, albumArt, composer, shiftedDirty & 112, 1);
            albumText.invoke(composer, shiftedDirty & 14);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 20), composer, 6);
            // These four ends and endNode close the groups and node opened above in reverse order;
            // any reordering leaves the composer's group stack mismatched.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // If defaults bit 0 is set, the restarted call replaces this value with Modifier.Companion
        // again.
        final Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this card with the same arguments
            final class AlbumCardRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which mask 731 keeps and 146 lacks, so a restarted
                    // card never takes the skip branch.
                    AlbumCards.AlbumCard(restartModifier, albumText, albumArt, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public AlbumCardRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AlbumCardRestart());
        }
    }

    /**
     * Invokes albumArt inside a box with BoxScopeInstance as its scope. The modifier is slot 0
     * (mask 14) and albumArt slot 1 (mask 112); defaults bit 0 defaults the modifier and bit 1
     * marks albumArt as defaulted.
     */
    public static final void AlbumArtBox(Modifier modifier, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> albumArt, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(albumArt, "albumArt");
        Composer composer = parentComposer.startRestartGroup(836138703);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(albumArt) ? 32 : 16;
        }
        // Default modifier with albumArt unchanged gives 6|16 = 22, and 22 & 91 = 18, so
        // composer.getSkipping() decides; albumArt changed gives 6|32 = 38, and 38 & 91 = 2, so
        // the body runs.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // 320 and 20 go to SizeKt.height and PaddingKt.padding and are applied on top of whatever modifier the
            // caller passed.
            Modifier boxModifier = PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier), 320), 20);
            // Moves albumArt's bits 4-6 up to bits 10-12 (mask 7168); unchanged, 16 << 6 = 1024,
            // which reaches albumArt as ((1024 >> 6) & 112) | 6 = 22.
            int boxChanged = (dirty << 6) & 7168;
            composer.startReplaceableGroup(733328855);
            // Children sit at the top-start corner, and false keeps the box's minimum constraints
            // from being passed to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(boxModifier);
            // (boxChanged << 3) lies in bits 13-15, so masking with 112 yields 0 and layoutChanged
            // is 6 for any dirty; contentChanged is then (6 >> 3) & 112 = 0.
            int layoutChanged = ((((boxChanged << 3) & 112) << 9) & 7168) | 6;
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
            Integer contentChanged = (layoutChanged >> 3) & 112;
            content.invoke(skippableUpdater, composer, contentChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            if ((((layoutChanged >> 9) & 14) & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Shifting right by 6 brings albumArt's bits back to 4-6, its second slot. The
                // scope argument BoxScopeInstance.INSTANCE gets slot value 6.
                albumArt.invoke(BoxScopeInstance.INSTANCE, composer, ((boxChanged >> 6) & 112) | 6);
            }
            androidx.activity.i_2.a(composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final class AlbumArtBoxRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AlbumCards.AlbumArtBox(restartModifier, albumArt, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public AlbumArtBoxRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AlbumArtBoxRestart());
        }
    }

    /**
     * Shows albumName over artistName through SongTexts.TwoLineText, styled with typography h6 and
     * subtitle2 and centered horizontally. Both strings are compared with composer.changed when
     * the caller left their slots at 0.
     */
    public static final void AlbumInfoText(final String albumName, final String artistName, Composer parentComposer, final int changed) {
        int dirty = changed;
        // A null name throws before the restart group opens.
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Composer composer = parentComposer.startRestartGroup(296756263);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(albumName) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(artistName) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getH6();
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getSubtitle2();
            Alignment.Horizontal horizontalAlignment = Alignment.CenterHorizontally;
            // Shifting left by 3 moves albumName from slot 0 to slot 1 (mask 112) and artistName
            // from slot 1 to slot 2 (mask 896), their positions as second and third arguments. For
            // example, albumName changed is 4, and 4 << 3 = 32. 12582912 is 6 << 21, the value 6
            // in slot 7, where horizontalAlignment sits.
            int shiftedDirty = dirty << 3;
            app.songlist.SongTexts.TwoLineText(null, albumName, artistName, titleStyle, subtitleStyle, null, null, horizontalAlignment, 0L, 3, 1, composer, (shiftedDirty & 112) | 12582912 | (shiftedDirty & 896), 6, 353);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AlbumInfoTextRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AlbumCards.AlbumInfoText(albumName, artistName, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public AlbumInfoTextRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AlbumInfoTextRestart());
        }
    }
}
