/*
 * Builds, once at class load, the two composable icon lambdas used by the sort direction chips.
 * The static block wraps each singleton Function2 in a ComposableLambdaImpl through update and
 * stores it in a public static field, which SortOrderChips.sortOrderPicker passes to sortOrderChip
 * as the leading icon. Both lambdas draw the rounded upward arrow; the descending one adds a
 * graphicsLayer modifier.
 */
package app.sort;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowUpwardKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Icons for the ascending / descending sort chips. */
public final class SortComposables
{
	public static final SortComposables INSTANCE = new SortComposables();

	/**
	 * Read by sortOrderPicker as the Ascending chip's icon; the field is not final, so a
	 * reassignment changes what later compositions draw.
	 */
	public static ComposableLambdaImpl ascendingIcon;

	public static ComposableLambdaImpl descendingIcon;

	/**
	 * Each wrapper receives its content through update before it is stored, so neither field ever
	 * holds a wrapper without content.
	 */
	static
	{
		AscendingIcon ascendingContent = AscendingIcon.INSTANCE;
		ComposableLambdaImpl ascending = new ComposableLambdaImpl(1007413325,
		                              false);
		ascending.update(ascendingContent);
		ascendingIcon = ascending;
		DescendingIcon descendingContent = DescendingIcon.INSTANCE;
		ComposableLambdaImpl descending = new ComposableLambdaImpl(304817486,
		                               false);
		descending.update(descendingContent);
		descendingIcon = descending;
	}

	public SortComposables()
	{
	}

	public static final class AscendingIcon extends Lambda implements Function2
	{
		public static final AscendingIcon INSTANCE = new AscendingIcon();

		public AscendingIcon()
		{
			// Arity 2 matches invoke(composer, changed flags).
			super(2);
		}

		@Override
		public final Object invoke(Object obj, Object obj1)
		{
			Composer composer = (Composer) obj;
			// Drawing is skipped only when bits 0, 1 and 3 of the flags read exactly 2 (true for 2
			// or 6) and getSkipping returns true. Any other flags redraw.
			if((((Number) obj1).intValue() & 0xb) == 2 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				// The second argument is null, so the arrow is drawn with no content description.
				IconKt.Icon(ArrowUpwardKt.getArrowUpward(Icons.Rounded.INSTANCE),
				       null,
				       null,
				       0L,
				       composer,
				       48,
				       12);
			}
			return Unit.INSTANCE;
		}
	}

	/** Same icon as the ascending one, rotated by 180 degrees. */
	public static final class DescendingIcon extends Lambda implements Function2
	{
		public static final DescendingIcon INSTANCE = new DescendingIcon();

		public DescendingIcon()
		{
			super(2);
		}

		@Override
		public final Object invoke(Object obj, Object obj1)
		{
			Composer composer = (Composer) obj;
			// Same skip test as AscendingIcon.
			if((((Number) obj1).intValue() & 0xb) == 2 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				Modifier modifier = Modifier.Companion;
				// Built on the empty Modifier.Companion, so this graphicsLayer is the only
				// modifier the icon gets.
				modifier = GraphicsLayerModifierKt.graphicsLayer(modifier,
				                 0.0F,
				                 0.0F,
				                 0.0F,
				                 0.0F,
				                 180.0F,
				                 null,
				                 false,
				                 65279);
				// Unlike the ascending call, this one passes the graphicsLayer modifier, and its
				// flag arguments are 432 and 8 instead of 48 and 12.
				IconKt.Icon(ArrowUpwardKt.getArrowUpward(Icons.Rounded.INSTANCE),
				       null,
				       modifier,
				       0L,
				       composer,
				       432,
				       8);
			}
			return Unit.INSTANCE;
		}
	}
}
