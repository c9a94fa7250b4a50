/*
 * Emits the caller's text slot inside a horizontally centered column built on a padded modifier.
 * modifier and text each get a dirty group from changed and defaults, and the whole body is
 * skipped when both groups read unchanged and the composer is skipping. The column is written
 * inline: a layout node is created or reused, its measure policy and composition locals are set,
 * the modifier is materialized, and then text runs with ColumnScopeInstance. A restart lambda
 * calls ShowLabel again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelLayout
{

    public static void ShowLabel(Modifier modifier, final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> text, Composer composer, final int changed, final int defaults) {

        Intrinsics.checkNotNullParameter(text, "text");
        Composer startedComposer = composer.startRestartGroup(-399957681);
        // When this bit is set, modifier is replaced by Modifier.Companion before use.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {

            // A defaulted modifier gets 6, which masked by 91 leaves 2, the same as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {

            // changed(modifier) records the new value and reports whether it differs: 4 if it
            // changed, 2 if it is the same.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {

            dirty = changed;
        }
        if ((defaults & 2) != 0) {

            dirty |= 48;
        } else if ((changed & 112) == 0) {

            dirty |= startedComposer.changed(text) ? 32 : 16;
        }
        // The mask 91 covers both groups, and 18 = 2 | 16, meaning both read 2. Only then, and
        // only if getSkipping() is true, is layout skipped.
        if ((dirty & 91) != 18 || !startedComposer.getSkipping()) {

            if (modifierDefault != 0) {

                modifier = Modifier.Companion;
            }

            // Padded container whose children are spaced apart; the text slot is emitted inside it
            final Modifier paddedModifier = PaddingKt.padding(modifier, 20, 0.0F, 2);
            final Alignment.Horizontal alignment = Alignment.CenterHorizontally;
            final q.f_2 arrangement = q.f_2.a;
            final q.f_2.g_2 spacing = new q.f_2.g_2(8);
            // Packs the flags for the column. dirty << 6 & 7168 moves the text group (bits 4-6) up
            // to bits 10-12, and 432 = 48 | 384 fills the two groups in between.
            int columnChanged = dirty << 6 & 7168 | 432;
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, startedComposer);
            startedComposer.startReplaceableGroup(-1323940314);
            final Density density = startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            // columnChanged << 3 & 112 takes bits 1-3, which 432 and the text bits leave clear, so
            // this part is 0 and layoutChanged is always 6.
            int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;

            // A composer whose applier is not an Applier is passed to invalidApplier() before any
            // node is touched.
            if (!(startedComposer.getApplier() instanceof Applier)) {

                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // While inserting, a new node is built from ComposeUiNode's constructor; on
            // recomposition the existing node is reused.
            if (startedComposer.getInserting()) {

                startedComposer.createNode(nodeFactory);
            } else {

                startedComposer.useNode();
            }
            startedComposer.disableReusing();
            // These four writes come after the node branch and disableReusing(), and before the materializer
            // runs.
            Updater.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(startedComposer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(startedComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = androidx.activity.h_2.a(startedComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startedComposer);
            // For layoutChanged = 6, >> 3 & 112 gives 0, so the materializer receives no changed
            // bits.
            Integer materializerChanged = layoutChanged >> 3 & 112;
            materializer.invoke(skippableUpdater, startedComposer, materializerChanged);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(-1163856341);
            // With layoutChanged = 6, >> 9 & 14 & 11 is 0 and never 2, so this branch never skips
            // and the text slot always runs.
            if ((layoutChanged >> 9 & 14 & 11) == 2 && startedComposer.getSkipping()) {

                startedComposer.skipToGroupEnd();
            } else {

                // columnChanged >> 6 & 112 moves the text group from bits 10-12 back to bits 4-6,
                // and 6 fills the receiver's group.
                text.invoke(ColumnScopeInstance.INSTANCE, startedComposer, columnChanged >> 6 & 112 | 6);
            }
            androidx.activity.i_2.a(startedComposer);
        } else {

            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {

            final Modifier restartModifier = modifier;

            final class Restart extends Lambda implements Function2 {

                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {

                    final Composer innerComposer = (Composer) o;
                    ((Number) o2).intValue();
                    // defaults is passed again unchanged, so a defaulted modifier is resolved once
                    // more on restart, and changed | 1 marks the call as a restart.
                    ShowLabel(restartModifier, text, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }

            updateScope.updateScope(new Restart());
        }
    }
}
