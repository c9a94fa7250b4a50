/*
 * Draws the content of the top bar that SongsScaffold builds: a Box holding a back IconButton at
 * the start edge and a centered "Now Playing" title in the theme's h6 style. SongsScaffold
 * constructs it with its onBackPressed callback and its own dirty bits. invoke reads those bits
 * only to forward the callback's change state to IconButton.
 */
package app.nowplaying;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import androidx.compose.foundation.layout.BoxChildData;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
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
import kotlin.jvm.internal.Lambda;

public final class NowPlayingContent extends Lambda implements Function2 {
    /**
     * The callback for a click on the back button, passed straight to IconButton.
     */
    public final Function0<Unit> onBackClick;
    /**
     * SongsScaffold's dirty bits; only the onBackPressed slot at bits 4-6 is read.
     */
    public final int changed;

    public NowPlayingContent(Function0<Unit> onBackClick, int changed) {
        super(2);
        this.onBackClick = onBackClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skips only when bit 1 of the change argument is set, bits 0 and 3 are clear, and the
        // composer allows skipping.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0<Unit> onBackClickLocal = onBackClick;
            int changedLocal = changed;
            composer.startReplaceableGroup(733328855);
            Modifier.Companion modifier = Modifier.Companion;
            // TopStart is only the Box's default child alignment; each child below overrides it
            // through its BoxChildData.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent = LayoutKt.materializerOf(modifier);
            // Continuing requires getApplier() to be a Applier; otherwise throw null raises a
            // NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the Box node is created with nodeFactory; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater updater = androidx.activity.h_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            Integer zero = 0;
            modifierContent.invoke(updater, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            Alignment iconAlignment = Alignment.CenterStart;
            // Passed as IconButton's modifier, this places the button vertically centered on the
            // start edge of the Box.
            BoxChildData iconBox = new BoxChildData(iconAlignment, false);
            MusicScreenLambdas singletons = MusicScreenLambdas.INSTANCE;
            // onBackClick's slot is shifted from bits 4-6 into bits 1-3, IconButton's first
            // argument, so a changed callback (32) arrives as 4. 0x6000 puts 6 in the fifth slot,
            // where the backButtonIcon lambda sits.
            IconButtonKt.IconButton(onBackClickLocal, iconBox, false, null, (Function2) MusicScreenLambdas.backButtonIcon, composer, changedLocal >> 3 & 0xe | 0x6000, 12);
            Alignment titleAlignment = Alignment.Center;
            BoxChildData titleBox = new BoxChildData(titleAlignment, false);
            TextStyle c = composer.consume(TypographyKt.getLocalTypography()).getH6();
            // 6 in the first slot marks the literal title as unchanging, and titleBox centers the
            // text in the Box.
            TextKt.Text("Now Playing", titleBox, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, c, composer, 6, 0, 32764);
            androidx.activity.i_2.a(composer);
        }
        return Unit.INSTANCE;
    }

}
