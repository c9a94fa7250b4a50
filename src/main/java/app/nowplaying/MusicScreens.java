/*
 * Builds three composable screen pieces by hand against the Compose runtime. SongsScaffold wraps a
 * Scaffold whose top bar is a full-width Surface showing NowPlayingContent and whose body is a
 * LazyColumn filled by the caller's songsList. SongListItem draws one clickable row whose
 * background animates between a selected and an unselected color around SongTexts.TwoLineText, and
 * SongNameRow lays out a music-note icon, a gap and caller content in a height-capped row. Each
 * method opens a restart group, works out per-argument change bits in dirty, skips its body when
 * nothing changed, and on exit registers a lambda that calls the same method again with the
 * captured arguments.
 */
package app.nowplaying;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.songlist.SongTexts;

import java.util.Objects;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MusicNoteKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicScreens {

    /**
     * Lays out the songs screen: TopBar holds the back action, and SongsContent hands its padding
     * and songsList on to LazyDslKt.LazyColumn. Bit 1 of defaults means modifier was omitted. Each argument's
     * state takes a three-bit slot in changed and dirty, starting at bit 1.
     */
    public static final void SongsScaffold(Modifier modifier, Function0<Unit> onBackPressed, Function1<? super LazyListScope, Unit> songsList, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's change bits; each block below fills only the slot of an
        // argument the caller left at zero, writing 6 when the argument is defaulted, 4 when
        // restarted.changed reports a new value and 2 when it is the same.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(songsList, "songsList");
        // Both the skip path and the full path reach endRestartGroup at the bottom, so this start
        // must stay paired with that end.
        Composer restarted = composer.startRestartGroup(-66308442);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.changed(onBackPressed) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.changed(songsList) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x2db) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // The default for modifier is substituted only after the skip test, so the test sees
            // the caller's raw change bits.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // dirty is reassigned above, so this effectively final copy is what the local lambda
            // classes below can capture.
            int dirtyFlags = dirty;
            // Top bar content: a full-width Surface in the theme's background color whose content
            // is a NowPlayingContent built from onBackPressed and dirtyFlags.
            final class TopBar extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer2 = (Composer) composerObj;
                    // Skips only when bit 1 of the change argument is set, bits 0 and 3 are clear,
                    // and the composer allows skipping.
                    if ((((Number) changedObj).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        SurfaceKt.Surface(SizeKt.fillMaxWidth(Modifier.Companion), null, composer2.consume(ColorsKt.getLocalColors()).getBackground(), 0L, null, 0.0F,
                                (Function2) ComposableLambdaKt.composableLambda(composer2, 1160734119, new NowPlayingContent(onBackPressed, dirtyFlags)), composer2, 1572870, 58);
                    }
                    return Unit.INSTANCE;
                }

                public TopBar() {
                    super(2);
                }
            }
            // Scaffold body: takes the inner padding Scaffold supplies and hands it to LazyColumn
            // as content padding, with songsList as the list content.
            final class SongsContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
                    PaddingValues it = (PaddingValues) paddingObj;
                    Composer composer2 = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Fills the padding slot only if the caller left it undetermined, so the skip
                    // test below can read it.
                    if ((intValue & 0xe) == 0) {
                        intValue |= composer2.changed(it) ? 4 : 2;
                    }
                    if ((intValue & 0x5b) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Change flags are moved into LazyColumn's slots. padding goes from bits
                        // 1-3 to bits 7-9 by << 6, because it is the third argument. songsList
                        // goes from bits 7-9 of dirtyFlags to bits 25-27 by << 18, because it is
                        // the ninth. For example, a changed songsList (256) arrives as 0x4000000.
                        LazyDslKt.LazyColumn(null, null, it, false, null, null, null, false, songsList, composer2,
                                intValue << 6 & 0x380 | 0xe000000 & dirtyFlags << 18, 251);
                    }
                    return Unit.INSTANCE;
                }

                public SongsContent() {
                    super(3);
                }
            }
            // The modifier is clipped to the theme's large shape before it reaches Scaffold. Both
            // slot lambdas are wrapped by composableLambda with fixed keys, so their state stays
            // tied to this call site across recompositions.
            ScaffoldKt.Scaffold(ClipKt.clip(currentModifier, restarted.consume(ShapesKt.getLocalShapes()).getLarge()), null, (Function2) ComposableLambdaKt.composableLambda(restarted, 1961302123, new TopBar()), null,
                    null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (Function3) ComposableLambdaKt.composableLambda(restarted, 141337956, new SongsContent()), restarted, 384, 12582912, 131066);
        }
        // When scope is null, no restart lambda is registered.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Captures the modifier after default substitution; since defaults is passed back
            // unchanged, a defaulted modifier is replaced by Modifier.Companion again on restart.
            Modifier lastModifier = currentModifier;
            // Recompose with the same arguments when invalidated
            final class RecomposeSongsScaffold extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer2 = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // changed | 1 sets bit 0, which the mask 0x2db keeps but 146 lacks, so the
                    // restarted call never takes the skip path.
                    MusicScreens.SongsScaffold(lastModifier, onBackPressed, songsList, composer2, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeSongsScaffold() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeSongsScaffold());
        }
    }

    /**
     * Draws one list row: a clickable Surface in the theme's large shape, filling the width, with
     * title over subtitle as content. Bits 0 to 4 of defaults mark modifier, title, subtitle,
     * selected and onClick as omitted, in that order; only modifier and selected then get
     * substitute values, and an omitted selected becomes false.
     */
    public static final void SongListItem(Modifier modifier, String title, String subtitle, boolean selected, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(332346499);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.changed(subtitle) ? 256 : 128;
        }
        // Kept so the default for selected can be substituted after the skip test.
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restarted.changed(onClick) ? 16384 : 8192;
        }
        int dirtyFlags = dirty;
        // Skip when no argument changed and the composer allows skipping
        if ((0xb6db & dirtyFlags) == 9362 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (selectedDefault != 0) {
                // The restart lambda captures this substituted value through lastSelected.
                selected = false;
            }
            long targetBackground;
            if (selected) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // keeps the slots of the two branches apart when selected flips.
                restarted.startReplaceableGroup(-899414490);
                // The selected target is derived from the theme's primary color through f2.b_2.v.
                targetBackground = f2.b_2.v(restarted.consume(ColorsKt.getLocalColors()).getPrimary(), 0.0F, restarted, 3);
            } else {
                restarted.startReplaceableGroup(-899414445);
                targetBackground = restarted.consume(ColorsKt.getLocalColors()).getBackground();
            }
            // A single end closes whichever group the branch above opened.
            restarted.endReplaceableGroup();
            // Animate between the selected and unselected background
            State animatedBackground = SingleValueAnimationKt.animateColorAsState(targetBackground, null, restarted, 0, 6);
            Modifier itemModifier = PaddingKt.padding(SizeKt.fillMaxWidth(currentModifier), 8, 0.0F, 2);
            // The current animated color, not targetBackground, is what reaches SurfaceKt.Surface.
            long background = ((Color) ((AnimationState) animatedBackground).getValue()).value;
            // Row content: SongTexts.TwoLineText with title and subtitle, padded by 8 and
            // start-aligned.
            final class ItemContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer2 = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier textModifier = PaddingKt.padding(Modifier.Companion, 8);
                        String itemTitle = title;
                        String itemSubtitle = subtitle;
                        Alignment.Horizontal textAlignment = Alignment.Start;
                        int flags = dirtyFlags;
                        // title and subtitle are in the second and third positions of TwoLineText,
                        // as in SongListItem, so their slots (0x70 and 0x380) pass through
                        // unshifted; 0xc00006 adds 6 in the first slot, marking textModifier as
                        // unchanging.
                        SongTexts.TwoLineText(textModifier, itemTitle, itemSubtitle, null, null, null, null, textAlignment, 0L, 0, 0, composer2,
                                flags & 0x70 | 0xc00006 | flags & 0x380, 0, 1912);
                    }
                    return Unit.INSTANCE;
                }

                public ItemContent() {
                    super(2);
                }
            }
            // onClick is Surface's first argument, so its slot at bits 13-15 of dirtyFlags is
            // shifted down by 12 into bits 1-3. For example, a changed onClick (16384) arrives as
            // 4.
            SurfaceKt.Surface(onClick, itemModifier, false, restarted.consume(ShapesKt.getLocalShapes()).getLarge(), background, 0L, null, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(restarted, 1956197468, new ItemContent()), restarted, dirtyFlags >> 12 & 0xe | 0x30000000, 484);
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            Modifier lastModifier = currentModifier;
            boolean lastSelected = selected;
            // Recompose with the same arguments when invalidated
            final class RecomposeSongListItem extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer2 = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // As in SongsScaffold, bit 0 from changed | 1 is kept by mask 0xb6db but
                    // absent from 9362, so the restart always recomposes the row.
                    MusicScreens.SongListItem(lastModifier, title, subtitle, lastSelected, onClick, composer2, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeSongListItem() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeSongListItem());
        }
    }

    /**
     * Row holding IconKt.Icon with MusicNoteKt.getMusicNote(Icons.Rounded.INSTANCE), a SizeKt.width gap, then songName, all inside a sized and
     * padded modifier.
     */
    public static final void SongNameRow(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> songName, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Composer restarted = composer.startRestartGroup(-1980942127);
        int modifierDefault = defaults & 1;
        // Unlike the other two methods, dirty gets its starting value inside these branches rather
        // than from changed beforehand.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.changed(songName) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x5b) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Height is capped at 350 dp and size changes are animated; padding is added on top of
            // this modifier.
            Modifier sizedModifier = AnimationModifierKt.animateContentSize(SizeKt.heightIn(modifier, 0.0F, 350), null, 3);
            // Reused for the SizeKt.width gap so the outer padding and the gap stay equal.
            float padding = 8;
            Modifier paddedModifier = PaddingKt.padding(sizedModifier, padding);
            Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
            q.f_2 arrangements = q.f_2.a;
            // Two groups are opened before the node and two inside it. The four ends below close
            // them in reverse order, with endNode between the inner and outer pairs, and this
            // nesting must be kept when children are added.
            restarted.startReplaceableGroup(693286680);
            // The row's horizontal arrangement comes from q.f_2.e, and children are centered
            // vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(q.f_2.e, verticalAlignment, restarted);
            restarted.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below.
            Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns paddedModifier into a function that applies it to the node; it
            // is only invoked after the node exists.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent = LayoutKt.materializerOf(paddedModifier);
            // Continuing requires getApplier() to be a Applier. Otherwise throw null ends the call with a
            // NullPointerException, unless ComposablesKt.invalidApplier() has already thrown.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first composition the node is created with nodeFactory; on later passes the
            // existing node is reused.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            // Each Updater.set hands one value to the node through the matching ComposeUiNode
            // setter. The view configuration and its setter go to androidx.activity.h_2.a, whose
            // result is the updater passed to modifierContent.
            Updater.set(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(restarted, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(restarted, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater updater = androidx.activity.h_2.a(restarted, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restarted);
            Integer zero = 0;
            modifierContent.invoke(updater, restarted, zero);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-678309503);
            // Children are emitted in order: the icon with no content description, a gap as wide
            // as the padding, then songName.
            IconKt.Icon(MusicNoteKt.getMusicNote(Icons.Rounded.INSTANCE), null, null, 0L, restarted, 48, 12);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, padding), restarted, 6);
            // songName's slot at bits 4-6 of dirty is shifted down by 3 into bits 1-3 of the
            // lambda's own change argument. For example, 32 for a changed songName arrives as 4.
            songName.invoke(restarted, dirty >> 3 & 0xe);
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            Modifier lastModifier = modifier;
            // Recompose with the same arguments when invalidated
            final class RecomposeSongNameRow extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer2 = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // Bit 0 from changed | 1 is kept by mask 0x5b but absent from 18, so the
                    // restarted call always runs the body.
                    MusicScreens.SongNameRow(lastModifier, songName, composer2, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeSongNameRow() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeSongNameRow());
        }
    }
}
