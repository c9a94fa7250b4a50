/*
 * Assembles the album page as a single column whose modifier pads the caller's modifier and is
 * built with a remembered ScrollState. Inside the column it places an AlbumCard, followed by the
 * caller's preference and song-list content between two spacers. AlbumPage computes a five-slot
 * dirty mask and skips when every argument is unchanged and the composer allows skipping.
 * Otherwise it hands each lambda's change bits to the child that uses it. A restart lambda re-runs
 * the page with the same arguments when its scope is invalidated.
 */
package app.album;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import n.b2_2;

import q.f_2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumScreens {

    /**
     * Column holding SpacerKt.Spacer(SizeKt.height(..., padding)), AlbumCard, preference, songsList, then
     * SpacerKt.Spacer(SizeKt.height(..., 24)). The slots are modifier, songsList, albumText, preference and
     * albumArt, at masks 14, 112, 896, 7168 and 57344.
     */
    public static final void AlbumPage(Modifier modifier,
                         final Function2<? super Composer, ? super Integer, Unit> songsList,
                         final Function2<? super Composer, ? super Integer, Unit> albumText,
                         final Function2<? super Composer, ? super Integer, Unit> preference,
                         final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> albumArt,
                         Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        // A null lambda throws before the restart group opens, so no group is left unbalanced.
        Intrinsics.checkNotNullParameter(songsList, "songsList");
        Intrinsics.checkNotNullParameter(albumText, "albumText");
        Intrinsics.checkNotNullParameter(preference, "preference");
        Intrinsics.checkNotNullParameter(albumArt, "albumArt");
        Composer composer = parentComposer.startRestartGroup(-1189496684);
        int modifierDefault = defaults & 1;
        // Record which arguments changed since the last composition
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
            dirty |= composer.changed(songsList) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(albumText) ? 256 : 128;
        }
        // Slots 3 and 4 follow the same rule as slots 0-2: 3072, 2048 and 1024 are 6, 4 and 2
        // shifted left by 9, and 24576, 16384 and 8192 the same values shifted by 12.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed &  7168) == 0) {
            dirty |= composer.changed(preference) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(albumArt) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 with the low and high bit of all five slots; 9362 is the low bits 2,
        // 16, 128, 1024 and 8192. Default modifier with every lambda unchanged gives 9366, and
        // 9366 & 46811 = 9362, so skipping is possible. Preference changed gives 10390, and 10390
        // & 46811 = 8338, so the body runs.
        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // rememberScrollState keeps one ScrollState for this call site across recompositions;
            // that state is handed to the b2_2 instance below.
            final ScrollState scrollState = ScrollKt.rememberScrollState(composer);
            // The same value feeds PaddingKt.padding and the first SizeKt.height call, so changing it moves both.
            float padding = 16;
            Modifier paddedModifier = PaddingKt.padding(modifier, padding, 0.0f, 2);
            Intrinsics.checkNotNullParameter(paddedModifier, "<this>");
            Intrinsics.checkNotNullParameter(scrollState, "state");
            // composed defers building this modifier until it is applied to a node, and
            // getNoInspectorInfo attaches no inspector details.
            Modifier scrollModifier = ComposedModifierKt.composed(paddedModifier, InspectableValueKt.getNoInspectorInfo(), new b2_2(true, scrollState, true, null, false));
            composer.startReplaceableGroup(-483455358);
            f_2 arrangements = f_2.a;
            // Alignment.Start places children at the start edge, which follows the layout
            // direction.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(f_2.c, Alignment.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(scrollModifier);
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
            Integer contentChanged = 0;
            content.invoke(skippableUpdater, composer, contentChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            Modifier.Companion emptyModifier = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.height(emptyModifier, padding), composer, 6);
            int shiftedDirty = dirty >> 3;
            // albumText in slot 2 (mask 896) shifted right by 3 lands in AlbumCard's slot 1 (mask
            // 112); albumArt in slot 4 (mask 57344) shifted right by 6 lands in its slot 2 (mask
            // 896). For albumArt changed, 16384 >> 6 = 256, so AlbumCard sees the change without
            // calling composer.changed.
            AlbumCards.AlbumCard(null, albumText, albumArt, composer, (shiftedDirty & 112) | ((dirty >> 6) & 896), 1);
            // preference in slot 3 (mask 7168) shifted right by 9 reaches slot 0 (mask 14);
            // unchanged, 1024 >> 9 = 2.
            preference.invoke(composer, (dirty >> 9) & 14);
            // songsList in slot 1 reaches slot 0 the same way: 16 >> 3 = 2.
            songsList.invoke(composer, shiftedDirty & 14);
            SpacerKt.Spacer(SizeKt.height(emptyModifier, 24), composer, 6);
            // These ends and endNode close the groups and node opened above in reverse order;
            // reordering them leaves the composer's group stack mismatched.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // If defaults bit 0 is set, the restarted call replaces this value with
            // Modifier.Companion again.
            final Modifier restartModifier = modifier;
            // Recomposes this page with the same arguments
            final class AlbumPageRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which 46811 keeps and 9362 lacks, so a restarted
                    // page never takes the skip branch.
                    AlbumScreens.AlbumPage(restartModifier, songsList, albumText, preference, albumArt, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public AlbumPageRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AlbumPageRestart());
        }
    }
}
