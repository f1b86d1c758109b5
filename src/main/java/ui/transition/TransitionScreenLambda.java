/*
 * Calls TransitionScreen.Content again with the same captured arguments, fixed when the lambda is
 * built. invoke takes a p_2 as its first argument and ignores the second. It passes changed with
 * its lowest bit set, and changedDefault unchanged, each through Z.d_2.a0, as the last two
 * arguments. The constructor, the fields and the Content call each list the values in a different
 * order, so check arguments by name, not by position.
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

import ui.screen.TransitionScreen;

public final class TransitionScreenLambda implements Function2 {
	public final boolean isVisible;
	public final w.d_2 leadingSupplier;
	public final w.d_2 trailingSupplier;
	public final boolean isLoading;
	public final boolean isError;
	public final boolean isEnabled;
	public final v.f_2 palette;
	public final e0_2 layoutOptions;
	public final HabitModel habit;
	public final boolean isSelected;
	public final String title;
	public final Function1 onPrimaryAction;
	public final Function1 onSecondaryAction;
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
	 * Stored as given. The lowest bit is forced on only inside invoke, and the field itself never
	 * changes.
	 */
	public final int changed;
	/**
	 * Passed through Z.d_2.a0 without any bit change.
	 */
	public final int changedDefault;

	/**
	 * Parameters start with the two ints and group values by type. For example, leadingSupplier
	 * and trailingSupplier are the 21st and 22nd parameters, and the five booleans come last.
	 * Neighbours of the same type can be swapped without a compile error.
	 */
	public TransitionScreenLambda(
	        final int changed,
	        final int changedDefault,
	        final SaveAndDismissAction onSaveAndDismiss,
	        final String title,
	        final Function0 onCancel,
	        final Function0 onDelete,
	        final Function0 onArchive,
	        final Function0 onRestore,
	        final Function0 onEdit,
	        final Function0 onShare,
	        final Function0 onRefresh,
	        final Function1 onPrimaryAction,
	        final Function1 onSecondaryAction,
	        final Function1 onSelect,
	        final Function1 onDateChange,
	        final Function1 onTimeChange,
	        final Function1 onStatusChange,
	        final Function1 onColorChange,
	        final v.f_2 palette,
	        final e0_2 layoutOptions,
	        final w.d_2 leadingSupplier,
	        final w.d_2 trailingSupplier,
	        final HabitModel habit,
	        final boolean isVisible,
	        final boolean isLoading,
	        final boolean isError,
	        final boolean isEnabled,
	        final boolean isSelected
	) {
		this.isVisible = isVisible;
		this.leadingSupplier = leadingSupplier;
		this.trailingSupplier = trailingSupplier;
		this.isLoading = isLoading;
		this.isError = isError;
		this.isEnabled = isEnabled;
		this.palette = palette;
		this.layoutOptions = layoutOptions;
		this.habit = habit;
		this.isSelected = isSelected;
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
		this.changed = changed;
		this.changedDefault = changedDefault;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		final p_2 composer = (p_2) composerObject;
		// changed = 4 becomes 5 before Z.d_2.a0, while changed = 5 stays 5, since OR with 1 only
		// sets the lowest bit.
		final int updatedChanged = Z.d_2.a0((this.changed | 1));
		final int changedDefault = this.changedDefault;
		final int updatedChangedDefault = Z.d_2.a0(changedDefault);
		final SaveAndDismissAction onSaveAndDismissLocal = this.onSaveAndDismiss;
		final Function1 onStatusChangeLocal = this.onStatusChange;
		final Function1 onColorChangeLocal = this.onColorChange;
		// Arguments follow the field declaration order, not the constructor order, and end with
		// the composer and the two derived ints. Names with this., locals and bare names all read
		// the same fields.
		TransitionScreen.Content(
		        this.isVisible,
		        this.leadingSupplier,
		        trailingSupplier,
		        isLoading,
		        isError,
		        isEnabled,
		        palette,
		        layoutOptions,
		        habit,
		        isSelected,
		        title,
		        onPrimaryAction,
		        onSecondaryAction,
		        onSaveAndDismissLocal,
		        onCancel,
		        onSelect,
		        onDelete,
		        onArchive,
		        onRestore,
		        onEdit,
		        onShare,
		        onRefresh,
		        onDateChange,
		        onTimeChange,
		        onStatusChangeLocal,
		        onColorChangeLocal,
		        composer,
		        updatedChanged,
		        updatedChangedDefault
		);
		return Unit.a;
	}
}
