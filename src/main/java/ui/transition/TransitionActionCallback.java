/*
 * Runs one of several click actions chosen by caseIndex, with its inputs held in four untyped
 * slots that each case casts to its own types. Cases 0 and 1 send a save or a create event, built
 * from a String and a List, to target and then call third as a SaveAndDismissAction. Case 3 and
 * the default path check a permission on target, using first as the Context. Only when the
 * permission is granted do they write false to third and invoke second.
 */
package ui.transition;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.habit.ui.SaveAndDismissAction;
import app.permissions.CleanupPolicy;
import app.ui.habitcreate.OnCreateClick;
import app.ui.habitevent.OnSaveClick;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class TransitionActionCallback implements Function0 {
	/**
	 * Its type depends on caseIndex: a Function1 for 0 and 1, and a CleanupPolicy for any other
	 * value. A mismatch throws ClassCastException in invoke.
	 */
	public final Object target;
	public final Object first;
	public final Object second;
	public final Object third;
	public final int caseIndex;

	public TransitionActionCallback(
	        final Object target,
	        final Object first,
	        final Object second,
	        final Object third,
	        final int caseIndex
	) {
		this.caseIndex = caseIndex;
		this.target = target;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0: {
				((Function1) this.target).invoke(new OnSaveClick((String) this.first, (List) this.second));
				((SaveAndDismissAction) this.third).invoke();
				return Unit.INSTANCE;
			}
			case 1: {
				((Function1) this.target).invoke(new OnCreateClick((String) this.first, (List) this.second));
				((SaveAndDismissAction) this.third).invoke();
				return Unit.INSTANCE;
			}
			case 3: {
				// When the check returns false, nothing is written and second is not called.
				if (((CleanupPolicy) this.target).hasLocationPermission((Context) this.first)) {
					((MutableState) this.third).setValue(Boolean.FALSE);
					((Function0) this.second).invoke();
				}
				return Unit.INSTANCE;
			}
			// Reached for caseIndex 2 and every caseIndex above 3. It mirrors case 3 but checks the
			// notification permission and calls second as a Function0.
			default: {
				if (((CleanupPolicy) this.target).hasNotificationPermission((Context) this.first)) {
					((MutableState) this.third).setValue(Boolean.FALSE);
					((Function0) this.second).invoke();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
