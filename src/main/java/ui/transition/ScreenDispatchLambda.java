/*
 * Builds screen content for one of two hosts from a fixed bundle of habit data, flags and
 * callbacks captured at construction. invoke receives a p_2 and a Number. When the low two bits of
 * the Number equal 2 and composer.y() returns true, it calls composer.M() and skips the content
 * call. Otherwise it copies every field into locals and wraps a new ScreenContentLambda through
 * h0.b_2.c. caseIndex 0 hands that wrapper to ComposeUtils.StateBasedContent, and any other value
 * hands it to AppScreens.SelectModeContent; the child lambda receives case 0 or case 1 to match.
 */
package ui.transition;

import Z.p_2;

import ec.Unit;

import rc.Function0;
import rc.Function1;
import rc.Function2;

import v.e0_2;

import app.domain.models.HabitModel;
import app.habit.ui.SaveAndDismissAction;
import app.ui.common2.AppScreens;
import app.ui2.ComposeUtils;

public final class ScreenDispatchLambda implements Function2 {
	public final boolean isVisible;
	public final HabitModel habit;
	public final boolean isEnabled;
	public final v.f_2 palette;
	public final e0_2 layoutOptions;
	public final String title;
	public final Function1 onPrimaryAction;
	public final Function1 onSecondaryAction;
	/**
	 * Typed as SaveAndDismissAction rather than as a function interface, and forwarded as is.
	 */
	public final SaveAndDismissAction onSaveAndDismiss;
	public final Function0 onCancel;
	public final Function1 onSelect;
	public final Function0 onDelete;
	public final Function0 onArchive;
	public final Function0 onRestore;
	public final Function0 onEdit;
	public final Function0 onShare;
	public final Function0 onRefresh;
	public final Function1 onDateChange;
	public final Function1 onTimeChange;
	public final Function1 onStatusChange;
	public final Function1 onColorChange;
	/**
	 * colorSupplier and labelSupplier share the type w.d_2 and are only forwarded, as the 22nd and
	 * 25th constructor arguments. Swapping them still compiles.
	 */
	public final w.d_2 colorSupplier;
	public final boolean isSelected;
	public final boolean isLoading;
	public final w.d_2 labelSupplier;
	public final boolean isError;
	/**
	 * Selects the host in invoke: 0 for StateBasedContent, any other value for SelectModeContent.
	 * It is not forwarded itself; the child gets 0 or 1 instead.
	 */
	public final int caseIndex;

	/**
	 * Parameters are positional, and many share a type. The booleans isVisible, isEnabled,
	 * isSelected, isLoading and isError sit at positions 1, 3, 23, 24 and 26, so a misplaced flag
	 * compiles without error.
	 */
	public ScreenDispatchLambda(
	        final boolean isVisible,
	        final HabitModel habit,
	        final boolean isEnabled,
	        final v.f_2 palette,
	        final e0_2 layoutOptions,
	        final String title,
	        final Function1 onPrimaryAction,
	        final Function1 onSecondaryAction,
	        final SaveAndDismissAction onSaveAndDismiss,
	        final Function0 onCancel,
	        final Function1 onSelect,
	        final Function0 onDelete,
	        final Function0 onArchive,
	        final Function0 onRestore,
	        final Function0 onEdit,
	        final Function0 onShare,
	        final Function0 onRefresh,
	        final Function1 onDateChange,
	        final Function1 onTimeChange,
	        final Function1 onStatusChange,
	        final Function1 onColorChange,
	        final w.d_2 colorSupplier,
	        final boolean isSelected,
	        final boolean isLoading,
	        final w.d_2 labelSupplier,
	        final boolean isError,
	        final int caseIndex
	) {
		this.caseIndex = caseIndex;
		this.isVisible = isVisible;
		this.habit = habit;
		this.isEnabled = isEnabled;
		this.palette = palette;
		this.layoutOptions = layoutOptions;
		this.title = title;
		this.onPrimaryAction = onPrimaryAction;
		this.onSecondaryAction = onSecondaryAction;
		this.onSaveAndDismiss = onSaveAndDismiss;
		this.onCancel = onCancel;
		this.onSelect = onSelect;
		this.onDelete = onDelete;
		this.onArchive = onArchive;
		this.onRestore = onRestore;
		this.onEdit = onEdit;
		this.onShare = onShare;
		this.onRefresh = onRefresh;
		this.onDateChange = onDateChange;
		this.onTimeChange = onTimeChange;
		this.onStatusChange = onStatusChange;
		this.onColorChange = onColorChange;
		this.colorSupplier = colorSupplier;
		this.isSelected = isSelected;
		this.isLoading = isLoading;
		this.labelSupplier = labelSupplier;
		this.isError = isError;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		switch(this.caseIndex) {
			case 0: {
				final p_2 composer = (p_2) p1;
				final int intValue = ((Number) p2).intValue();
				// p2 = 6 has low bits 2, so the content is skipped when composer.y() is true. p2 =
				// 7 has low bits 3 and always builds content. Because of &&, y() is called only
				// when the bits equal 2.
				if ((intValue & 3) == 2 && composer.y()) {
					composer.M();
				} else {
					// Fields are read into locals in this order, but the constructor call below
					// takes them in this class's constructor order and ends with the fixed case 0.
					final SaveAndDismissAction onSaveAndDismissLocal = this.onSaveAndDismiss;
					final w.d_2 labelSupplierLocal = this.labelSupplier;
					final boolean isErrorLocal = this.isError;
					final boolean isVisibleLocal = this.isVisible;
					final HabitModel habitLocal = this.habit;
					final boolean isEnabledLocal = this.isEnabled;
					final v.f_2 paletteLocal = this.palette;
					final e0_2 layoutOptionsLocal = this.layoutOptions;
					final String titleLocal = this.title;
					final Function1 onPrimaryActionLocal = this.onPrimaryAction;
					final Function1 onSecondaryActionLocal = this.onSecondaryAction;
					final Function0 onCancelLocal = this.onCancel;
					final Function1 onSelectLocal = this.onSelect;
					final Function0 onDeleteLocal = this.onDelete;
					final Function0 onArchiveLocal = this.onArchive;
					final Function0 onRestoreLocal = this.onRestore;
					final Function0 onEditLocal = this.onEdit;
					final Function0 onShareLocal = this.onShare;
					final Function0 onRefreshLocal = this.onRefresh;
					final Function1 onDateChangeLocal = this.onDateChange;
					final Function1 onTimeChangeLocal = this.onTimeChange;
					final Function1 onStatusChangeLocal = this.onStatusChange;
					final Function1 onColorChangeLocal = this.onColorChange;
					final w.d_2 colorSupplierLocal = this.colorSupplier;
					final boolean isSelectedLocal = this.isSelected;
					final boolean isLoadingLocal = this.isLoading;
					// StateBasedContent receives the wrapped lambda, four null arguments, the
					// composer and the int 6. A fresh ScreenContentLambda is built on each invoke
					// that reaches this branch.
					ComposeUtils.StateBasedContent(
							h0.b_2.c(
									690842828,
									new ScreenContentLambda(
											isVisibleLocal,
											habitLocal,
											isEnabledLocal,
											paletteLocal,
											layoutOptionsLocal,
											titleLocal,
											onPrimaryActionLocal,
											onSecondaryActionLocal,
											onSaveAndDismissLocal,
											onCancelLocal,
											onSelectLocal,
											onDeleteLocal,
											onArchiveLocal,
											onRestoreLocal,
											onEditLocal,
											onShareLocal,
											onRefreshLocal,
											onDateChangeLocal,
											onTimeChangeLocal,
											onStatusChangeLocal,
											onColorChangeLocal,
											colorSupplierLocal,
											isSelectedLocal,
											isLoadingLocal,
											labelSupplierLocal,
											isErrorLocal,
											0
									),
									composer
							),
							null,
							null,
							null,
							null,
							composer,
							6
					);
				}
				// Unit.a is returned on both the skip path and the build path.
				return Unit.a;
			}
			// Covers every caseIndex except 0, for example 1, 2 or -1.
			default: {
				final p_2 composer = (p_2) p1;
				final int intValue = ((Number) p2).intValue();
				// Same skip test as in case 0.
				if ((intValue & 3) == 2 && composer.y()) {
					composer.M();
				} else {
					final SaveAndDismissAction onSaveAndDismissLocal = this.onSaveAndDismiss;
					final w.d_2 labelSupplierLocal = this.labelSupplier;
					final boolean isErrorLocal = this.isError;
					final boolean isVisibleLocal = this.isVisible;
					final HabitModel habitLocal = this.habit;
					final boolean isEnabledLocal = this.isEnabled;
					final v.f_2 paletteLocal = this.palette;
					final e0_2 layoutOptionsLocal = this.layoutOptions;
					final String titleLocal = this.title;
					final Function1 onPrimaryActionLocal = this.onPrimaryAction;
					final Function1 onSecondaryActionLocal = this.onSecondaryAction;
					final Function0 onCancelLocal = this.onCancel;
					final Function1 onSelectLocal = this.onSelect;
					final Function0 onDeleteLocal = this.onDelete;
					final Function0 onArchiveLocal = this.onArchive;
					final Function0 onRestoreLocal = this.onRestore;
					final Function0 onEditLocal = this.onEdit;
					final Function0 onShareLocal = this.onShare;
					final Function0 onRefreshLocal = this.onRefresh;
					final Function1 onDateChangeLocal = this.onDateChange;
					final Function1 onTimeChangeLocal = this.onTimeChange;
					final Function1 onStatusChangeLocal = this.onStatusChange;
					final Function1 onColorChangeLocal = this.onColorChange;
					final w.d_2 colorSupplierLocal = this.colorSupplier;
					final boolean isSelectedLocal = this.isSelected;
					final boolean isLoadingLocal = this.isLoading;
					// Unlike case 0, SelectModeContent takes three nulls before the composer, and
					// h0.b_2.c gets a different int constant. The child lambda is built with case
					// 1.
					AppScreens.SelectModeContent(
							h0.b_2.c(
									2041598557,
									new ScreenContentLambda(
											isVisibleLocal,
											habitLocal,
											isEnabledLocal,
											paletteLocal,
											layoutOptionsLocal,
											titleLocal,
											onPrimaryActionLocal,
											onSecondaryActionLocal,
											onSaveAndDismissLocal,
											onCancelLocal,
											onSelectLocal,
											onDeleteLocal,
											onArchiveLocal,
											onRestoreLocal,
											onEditLocal,
											onShareLocal,
											onRefreshLocal,
											onDateChangeLocal,
											onTimeChangeLocal,
											onStatusChangeLocal,
											onColorChangeLocal,
											colorSupplierLocal,
											isSelectedLocal,
											isLoadingLocal,
											labelSupplierLocal,
											isErrorLocal,
											1
									),
									composer
							),
							null,
							null,
							null,
							composer,
							6
					);
				}
				return Unit.a;
			}
		}
	}
}
