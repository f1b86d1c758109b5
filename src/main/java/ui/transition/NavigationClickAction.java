/*
 * Runs one of eight click actions, chosen once by caseIndex at construction and repeated on every
 * invoke(). Each call hides the keyboard through resource when one is given, writes false to
 * visibleState, raises pendingState to true, and then passes a singleton event to actions, which
 * it calls as a Function1. caseIndex 0 to 6 select the edit, duplicate, archive, delete, settings,
 * backup and rate events, and any other value, including a negative one, sends the about event.
 */
package ui.transition;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.ui.habitevent.OnArchiveClick;
import app.ui.habitevent.OnDeleteClick;
import app.ui.habitevent.OnDuplicateClick;
import app.ui.habitevent.OnEditClick;
import app.ui.mainmenu.OnAboutClick;
import app.ui.mainmenu.OnBackupClick;
import app.ui.mainmenu.OnRateClick;
import app.ui.mainmenu.OnSettingsClick;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public final class NavigationClickAction implements Function0 {
	public final SoftwareKeyboardController resource;
	/**
	 * Held as a KFunction but called as a Function1 with one event argument, so the reference
	 * passed in must also implement Function1, or invoke throws ClassCastException.
	 */
	public final KFunction actions;
	/**
	 * Written false on every invoke, before actions runs.
	 */
	public final MutableState visibleState;
	/**
	 * Read first and set to true only when it reads false. It must hold a Boolean: the cast and
	 * unboxing throw on null or on any other type.
	 */
	public final MutableState pendingState;
	/**
	 * Fixed for the life of the instance; the switch in invoke maps each value to its event.
	 */
	public final int caseIndex;

	public NavigationClickAction(
	        final SoftwareKeyboardController resource,
	        final KFunction actions,
	        final MutableState visibleState,
	        final MutableState pendingState,
	        final int caseIndex
	) {
		this.caseIndex = caseIndex;
		this.resource = resource;
		this.actions = actions;
		this.visibleState = visibleState;
		this.pendingState = pendingState;
	}

	@Override
	public final Object invoke() {
		// State is updated before actions runs, so the handler already sees visibleState as false
		// and pendingState as true.
		switch(this.caseIndex) {
			case 0: {
				// Every case runs the same steps in the same order: call hide() on resource if it is
				// present, set visibleState to false, ensure pendingState is true, then send the
				// event to actions.
				final SoftwareKeyboardController resourceLocal = this.resource;
				// resource may be null, which skips hide(). A non-null resource is cast to
				// DelegatingSoftwareKeyboardController, so any other controller throws ClassCastException.
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				// The write happens only on a false reading, so a pendingState that is already
				// true is left untouched.
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnEditClick.INSTANCE);
				// Unit.INSTANCE is returned because Function0 must yield an Object.
				return Unit.INSTANCE;
			}
			case 1: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnDuplicateClick.INSTANCE);
				return Unit.INSTANCE;
			}
			case 2: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnArchiveClick.INSTANCE);
				return Unit.INSTANCE;
			}
			case 3: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnDeleteClick.INSTANCE);
				return Unit.INSTANCE;
			}
			case 4: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnSettingsClick.INSTANCE);
				return Unit.INSTANCE;
			}
			case 5: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnBackupClick.INSTANCE);
				return Unit.INSTANCE;
			}
			case 6: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnRateClick.INSTANCE);
				return Unit.INSTANCE;
			}
			// Any caseIndex outside 0 to 6, such as 7 or -1, lands here and sends OnAboutClick.
			default: {
				final SoftwareKeyboardController resourceLocal = this.resource;
				if (resourceLocal != null) {
					((DelegatingSoftwareKeyboardController) resourceLocal).hide();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnAboutClick.INSTANCE);
				return Unit.INSTANCE;
			}
		}
	}
}
