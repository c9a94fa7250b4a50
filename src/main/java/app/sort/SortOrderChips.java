/*
 * Renders the sort-order picker as a horizontally scrolling row of FilterChips. sortOrderPicker
 * builds the row's layout node itself, then calls sortOrderChip four times: two field chips that
 * rebuild the SortOrder with the current direction, a divider Spacer, and two direction chips that
 * call withDirection and carry the icons from SortComposables. Both functions follow the Compose
 * calling convention: a changed bitmask with three bits per parameter, a defaults bitmask with one
 * bit per defaultable parameter, and a restart group whose scope re-invokes the function with
 * changed | 1.
 */
package app.sort;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import direction.SortDirection;

import java.util.Objects;

import n.b2_2;

import order.SortOrder;

import q.f_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ChipDefaults;
import androidx.compose.material.ChipKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sort-order picker — selectable row of sort-field and direction FilterChips. */
public final class SortOrderChips
{
	public SortOrderChips()
	{
	}

	/**
	 * Each parameter has a three-bit slot in changed and dirty: text 14, modifier 112, selected
	 * 896, icon 7168, onClick 57344. A slot of zero makes the composer compare the value (4 if
	 * changed, 2 if not). Default bits are 1 for text, then 2, 4, 8 and 16 for the rest.
	 */
	public static final void sortOrderChip(final String text,
	                                       Modifier modifier,
	                                       boolean selected,
	                                       Function2<? super Composer, ? super Integer, Unit> icon,
	                                       final Function0<Unit> onClick,
	                                       Composer composer,
	                                       final int changed,
	                                       final int defaults)
	{
		Modifier chipModifier;
		boolean chipSelected;
		Function2 chipIcon;
		int dirty;

		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		// This restart group is closed at 388 on both the skip path and the draw path.
		Composer restartComposer = composer.startRestartGroup(-1459077155);
		if ((defaults & 1) != 0)
		{
			dirty = changed | 6;
		}
		else if ((changed & 14) == 0)
		{
			dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
		}
		else
		{
			dirty = changed;
		}
		int modifierDefault = defaults & 2;
		if (modifierDefault != 0)
		{
			dirty |= 48;
			chipModifier = modifier;
		}
		else
		{
			if ((changed & 112) == 0)
			{
				chipModifier = modifier;
				dirty |= restartComposer.changed(modifier) ? 32 : 16;
			}
			else
			{
				chipModifier = modifier;
			}
		}
		int selectedDefault = defaults & 4;
		if (selectedDefault != 0)
		{
			dirty |= 384;
			chipSelected = selected;
		}
		else
		{
			if ((changed & 896) == 0)
			{
				chipSelected = selected;
				dirty |= restartComposer.changed(selected) ? 256 : 128;
			}
			else
			{
				chipSelected = selected;
			}
		}
		int iconDefault = defaults & 8;
		if (iconDefault != 0)
		{
			dirty |= 3072;
			chipIcon = icon;
		}
		else
		{
			if ((changed & 7168) == 0)
			{
				chipIcon = icon;
				dirty |= restartComposer.changed(icon) ? 2048 : 1024;
			}
			else
			{
				chipIcon = icon;
			}
		}
		int onClickDefault = defaults & 16;
		if (onClickDefault != 0)
		{
			dirty |= 24576;
		}
		else if ((changed & 57344) == 0)
		{
			dirty |= restartComposer.changed(onClick) ? 16384 : 8192;
		}
		// 9362 is 2+16+128+1024+8192, the "unchanged" bit of each slot. The mask 46811 also covers
		// bit 0, so a call with changed | 1 from ChipRestart always redraws. A slot holding 4
		// (changed) masks to 0 and also forces a redraw.
		if ((dirty & 46811) == 9362 && restartComposer.getSkipping())
		{
			restartComposer.skipToGroupEnd();
		}
		else
		{
			// Defaults are resolved only when drawing, so on the skip path chipModifier,
			// chipSelected and chipIcon keep the values passed in.
			if (modifierDefault != 0)
			{
				chipModifier = Modifier.Companion;
			}
			if (selectedDefault != 0)
			{
				chipSelected = false;
			}
			if (iconDefault != 0)
			{
				chipIcon = null;
			}

			// Final copies let FilterChipContent capture the resolved values.
			final boolean isSelected = chipSelected;
			final Function2 leadingIcon = chipIcon;
			final int flags = dirty;

			// Chip content: check mark when selected, else the optional icon, then the label.
			final class FilterChipContent extends Lambda implements Function3
			{
				@Override
				public final Object invoke(Object p0,
				                      Object p1,
				                      Object p2)
				{
					RowScope scope = (RowScope) p0;
					Composer chipComposer = (Composer) p1;
					int chipChanged = ((Number) p2).intValue();
					Intrinsics.checkNotNullParameter(scope, "$this$FilterChip");
					if ((chipChanged & 81) == 16 && chipComposer.getSkipping())
					{
						chipComposer.skipToGroupEnd();
					}
					else
					{
						// A selected chip always shows the check mark, even if it has an icon; the
						// arrow icons appear only on unselected direction chips.
						if (isSelected)
						{
							// Each branch opens exactly one replaceable group with its own key,
							// and 337 closes whichever one was opened.
							chipComposer.startReplaceableGroup(2111335878);
							IconKt.Icon(CheckKt.getCheck(Icons.Rounded.INSTANCE),
							       null,
							       null,
							       0L,
							       chipComposer,
							       48,
							       12);
						}
						else if (!isSelected && leadingIcon != null)
						{
							chipComposer.startReplaceableGroup(2111335991);
							leadingIcon.invoke(chipComposer,
							              flags >> 9 & 14);
						}
						else
						{
							chipComposer.startReplaceableGroup(2111336006);
						}
						chipComposer.endReplaceableGroup();
						SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 4),
						         chipComposer,
						         6);
						// The label colour comes from LocalColors' onSurface.
						long l = chipComposer.consume(ColorsKt.getLocalColors()).getOnSurface();
						TextKt.Text(text,
						       null,
						       l,
						       0L,
						       null,
						       null,
						       null,
						       0L,
						       null,
						       null,
						       0L,
						       2, false, 1, null, null,
						       chipComposer,
						       flags & 14,
						       3120, 55290);
					}
					return Unit.INSTANCE;
				}

				public FilterChipContent()
				{
					super(3);
				}
			}
			// The content lambda is registered under the restart composer with a fixed key, so
			// FilterChip receives a composable lambda rather than the raw class.
			Function3 chipContent = (Function3) ComposableLambdaKt.composableLambda(restartComposer,
			                              1032853246,
			                              new FilterChipContent());

			ChipKt.FilterChip(chipSelected,
			       onClick,
			       chipModifier,
			       false,
			       null,
			       null,
			       null,
			       null,
			       null,
			       null,
			       null,
			       chipContent,
			       restartComposer,
			       dirty >> 6 & 14 | dirty >> 9 & 112 | dirty << 3 & 896,
			       48,
			       2040);
		}

		// A null scope means nothing can restart this group, so no restart lambda is registered.
		ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
		if (restartScope != null)
		{
			final Modifier restartModifier = chipModifier;
			final boolean restartSelected = chipSelected;
			final Function2 restartIcon = chipIcon;
			final class ChipRestart extends Lambda implements Function2
			{
				@Override
				public final Object invoke(Object p0,
				                      Object p1)
				{
					Composer chipComposer = (Composer) p0;
					((Number) p1).intValue();
					// The original defaults are passed again, so defaulted parameters are resolved
					// anew on restart.
					SortOrderChips.sortOrderChip(text, restartModifier, restartSelected, restartIcon, onClick, chipComposer, changed | 1, defaults);
					return Unit.INSTANCE;
				}

				public ChipRestart()
				{
					super(2);
				}
			}
			restartScope.updateScope(new ChipRestart());
		}
	}

	/** Horizontally scrollable row: sort-field chips first (Title / Duration),
	 *  then a thin divider, then direction chips (Ascending / Descending).
	 *  Choosing a field keeps the current direction and vice versa.
	 */
	public static final void sortOrderPicker(Modifier modifier,
	                                         final SortOrder order,
	                                         final Function1<? super SortOrder, Unit> onOrderChange,
	                                         Composer composer,
	                                         final int changed,
	                                         final int defaults)
	{
		Intrinsics.checkNotNullParameter(order, "order");
		Intrinsics.checkNotNullParameter(onOrderChange, "onOrderChange");
		Composer restartComposer = composer.startRestartGroup(-515430075);
		Modifier rowModifier;
		// Bit 1 of defaults marks the modifier as defaulted.
		if ((defaults & 1) != 0)
		{
			rowModifier = Modifier.Companion;
		}
		else
		{
			rowModifier = modifier;
		}
		// The scroll state is remembered, so the scroll offset survives recomposition.
		ScrollState sortOrderScrollState = ScrollKt.rememberScrollState(restartComposer);
		Intrinsics.checkNotNullParameter(rowModifier, "<this>");
		Intrinsics.checkNotNullParameter(sortOrderScrollState, "state");
		// The caller's modifier is first in the chain, and the background follows the padding, so
		// the background fills only the area inside the padding.
		Modifier scrollModifier = PaddingKt.padding(ComposedModifierKt.composed(rowModifier, InspectableValueKt.getNoInspectorInfo(), new b2_2(false, sortOrderScrollState, true, null, false)),
		                              8,
		                              0.0F,
		                              2);
		// This is the LocalColors local. It is read twice: for the row's background and for the
		// divider's onBackground colour.
		CompositionLocal localContentColor = ColorsKt.getLocalColors();
		Modifier backgroundModifier = BackgroundKt.background(scrollModifier, ((Colors) restartComposer.consume(localContentColor)).getBackground());
		Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
		f_2 arrangement = f_2.a;

		// This spacing sets the gap between the row's children and is also taken off the divider's
		// height.
		float spacing = 4;

		f_2.g_2 spacedBy = new f_2.g_2(spacing);
		restartComposer.startReplaceableGroup(693286680);
		MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedBy, verticalAlignment, restartComposer);

		restartComposer.startReplaceableGroup(-1323940314);
		Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
		LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
		ViewConfiguration localViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
		Objects.requireNonNull(ComposeUiNode.Companion);
		Function0<LayoutNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
		Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(backgroundModifier);
		// If ComposablesKt.invalidApplier() returns, throw null still raises a NullPointerException, so nothing below
		// runs unless getApplier() is a Applier.
		if (!(restartComposer.getApplier() instanceof Applier))
		{
			ComposablesKt.invalidApplier();
			throw null;
		}
		// When inserting, a new node comes from ComposeUiNode's constructor factory; otherwise the
		// existing node is reused through useNode.
		restartComposer.startReusableNode();
		if (restartComposer.getInserting())
		{
			restartComposer.createNode(nodeFactory);
		}
		else
		{
			restartComposer.useNode();
		}
		restartComposer.disableReusing();
		// Measure policy, density, layout direction and view configuration are written onto the
		// node before its modifier is materialised by rowContent.
		Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
		Updater.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
		Updater.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
		SkippableUpdater skippableUpdate = androidx.activity.h_2.a(restartComposer, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer);
		Integer zero = 0;
		rowContent.invoke(skippableUpdate, restartComposer, zero);
		restartComposer.startReplaceableGroup(2058660585);
		restartComposer.startReplaceableGroup(-678309503);

		final class TitleClick extends Lambda implements Function0
		{
			@Override
			public final Object invoke()
			{
				// Keeps the current direction and changes only the field.
				onOrderChange.invoke(new SortOrder.ByTitle(order.direction));
				return Unit.INSTANCE;
			}

			public TitleClick()
			{
				super(0);
			}
		}
		// changed 6 fills the text slot, so composer.changed(text) is not asked. defaults 10 is 2
		// | 8, so the modifier resolves to Modifier.Companion and the icon to null.
		SortOrderChips.sortOrderChip("Title", null, order instanceof SortOrder.ByTitle, null, new TitleClick(), restartComposer, 6, 10);

		final class DurationClick extends Lambda implements Function0
		{
			@Override
			public final Object invoke()
			{
				onOrderChange.invoke(new SortOrder.ByDuration(order.direction));
				return Unit.INSTANCE;
			}

			public DurationClick()
			{
				super(0);
			}
		}
		SortOrderChips.sortOrderChip("Duration", null, order instanceof SortOrder.ByDuration, null, new DurationClick(), restartComposer, 6, 10);

		Modifier.Companion dividerModifier = Modifier.Companion;
		ChipDefaults chipDefaults = ChipDefaults.INSTANCE;
		// The divider is 1 wide and ChipDefaults.MinHeight minus spacing tall, drawn with the c() colour of the
		// same local as the background.
		SpacerKt.Spacer(BackgroundKt.background(SizeKt.width(SizeKt.height(dividerModifier, ChipDefaults.MinHeight - spacing), 1), ((Colors) restartComposer.consume(localContentColor)).getOnBackground()), restartComposer, 0);

		// Each direction chip checks its own subtype, so the two selected flags are worked out
		// independently.
		boolean ascending = order.direction instanceof SortDirection.Ascending;
		SortComposables icons = SortComposables.INSTANCE;

		final class AscendingClick extends Lambda implements Function0
		{
			@Override
			public final Object invoke()
			{
				// withDirection keeps the current field and changes only the direction.
				onOrderChange.invoke(order.withDirection(SortDirection.Ascending.INSTANCE));
				return Unit.INSTANCE;
			}

			public AscendingClick()
			{
				super(0);
			}
		}
		// changed 3078 is 3072 | 6, which fills both the text slot and the icon slot. defaults 2
		// marks only the modifier, so the icon argument is used as passed.
		SortOrderChips.sortOrderChip("Ascending", null, ascending, (Function2) SortComposables.ascendingIcon, new AscendingClick(), restartComposer, 3078, 2);

		final class DescendingClick extends Lambda implements Function0
		{
			@Override
			public final Object invoke()
			{
				onOrderChange.invoke(order.withDirection(SortDirection.Descending.INSTANCE));
				return Unit.INSTANCE;
			}

			public DescendingClick()
			{
				super(0);
			}
		}
		SortOrderChips.sortOrderChip("Descending", null, order.direction instanceof SortDirection.Descending, (Function2) SortComposables.descendingIcon, new DescendingClick(), restartComposer, 3078, 2);

		// Groups close in the reverse order they were opened: -678309503, 2058660585, then the
		// node, -1323940314 and 693286680.
		restartComposer.endReplaceableGroup();
		restartComposer.endReplaceableGroup();
		restartComposer.endNode();
		restartComposer.endReplaceableGroup();
		restartComposer.endReplaceableGroup();
		// As in sortOrderChip, a non-null scope gets a lambda that re-runs the picker with the
		// resolved modifier, the same order and callback, and changed | 1.
		ScopeUpdateScope x1_ = restartComposer.endRestartGroup();
		if (x1_ != null)
		{
			final Modifier restartModifier = rowModifier;
			final class PickerRestart extends Lambda implements Function2
			{
				@Override
				public final Object invoke(Object p0,
				                      Object p1)
				{
					Composer pickerComposer = (Composer) p0;
					((Number) p1).intValue();
					SortOrderChips.sortOrderPicker(restartModifier, order, onOrderChange, pickerComposer, changed | 1, defaults);
					return Unit.INSTANCE;
				}

				public PickerRestart()
				{
					super(2);
				}
			}
			x1_.updateScope(new PickerRestart());
		}
	}
}
