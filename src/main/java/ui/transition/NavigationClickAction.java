package ui.transition;

import K0.Q0_2;
import K0.s0_2;

import Z.W_2;

import ec.Unit;

import app.ui.habitevent.OnArchiveClick;
import app.ui.habitevent.OnDeleteClick;
import app.ui.habitevent.OnDuplicateClick;
import app.ui.habitevent.OnEditClick;
import app.ui.mainmenu.OnAboutClick;
import app.ui.mainmenu.OnBackupClick;
import app.ui.mainmenu.OnRateClick;
import app.ui.mainmenu.OnSettingsClick;

import rc.Function0;
import rc.Function1;

/**
 * Each caseIndex sends one event singleton: 0 edit, 1 duplicate, 2 archive, 3 delete, 4 settings,
 * 5 backup, 6 rate, and any other value about.
 */
public final class NavigationClickAction implements Function0 {
	public final Q0_2 resource;
	public final yc.g_2 actions;
	public final W_2 visibleState;
	public final W_2 pendingState;
	public final int caseIndex;

	public NavigationClickAction(
	        final Q0_2 resource,
	        final yc.g_2 actions,
	        final W_2 visibleState,
	        final W_2 pendingState,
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
		switch(this.caseIndex) {
			case 0: {
				// Every case runs the same steps in the same order: call a() on resource if it is
				// present, set visibleState to false, ensure pendingState is true, then send the
				// event to actions.
				final Q0_2 resourceLocal = this.resource;
				// resource may be null, which skips a(). A non-null resource is cast to s0_2, so
				// any other Q0_2 type throws ClassCastException.
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				// pendingState is written only while it is false, so a value that is already true
				// is not set again.
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnEditClick.INSTANCE);
				return Unit.a;
			}
			case 1: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnDuplicateClick.INSTANCE);
				return Unit.a;
			}
			case 2: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnArchiveClick.INSTANCE);
				return Unit.a;
			}
			case 3: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnDeleteClick.INSTANCE);
				return Unit.a;
			}
			case 4: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnSettingsClick.INSTANCE);
				return Unit.a;
			}
			case 5: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnBackupClick.INSTANCE);
				return Unit.a;
			}
			case 6: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnRateClick.INSTANCE);
				return Unit.a;
			}
			// Any caseIndex outside 0 to 6 sends the about event.
			default: {
				final Q0_2 resourceLocal = this.resource;
				if (resourceLocal != null) {
					((s0_2) resourceLocal).a();
				}

				this.visibleState.setValue(false);
				if (!(Boolean) this.pendingState.getValue()) {
					this.pendingState.setValue(true);
				}

				((Function1) this.actions).invoke(OnAboutClick.INSTANCE);
				return Unit.a;
			}
		}
	}
}
