package ui.transition;

import Z.W_2;

import ec.Unit;

import app.habit.ui.SaveAndDismissAction;
import app.permissions.CleanupPolicy;
import app.ui.habitcreate.OnCreateClick;
import app.ui.habitevent.OnSaveClick;

import g3.p_2;
import g3.y_2;

import app.utils.F_2;

import java.util.List;
import java.util.UUID;

import app.common.t_2;

import q3.j;
import q3.n_2;

import rc.Function0;
import rc.Function1;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * The four Object slots are cast according to caseIndex. A caller must supply the types the chosen
 * case expects; otherwise invoke throws ClassCastException.
 */
public final class TransitionActionCallback implements Function0 {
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
			// The save event is sent to target before the dismiss action runs, so the handler sees
			// the event before dismissal. Case 1 uses the same order with a create event.
			case 0: {
				((Function1) this.target).invoke(new OnSaveClick((String) this.first, (List) this.second));
				((SaveAndDismissAction) this.third).invoke();
				return Unit.a;
			}
			case 1: {
				((Function1) this.target).invoke(new OnCreateClick((String) this.first, (List) this.second));
				((SaveAndDismissAction) this.third).invoke();
				return Unit.a;
			}
			// Here target, first, second and third must be n_2, UUID, p_2 and Context
			// respectively.
			case 2: {
				final n_2 updater = (n_2) this.target;
				final UUID id = (UUID) this.first;
				final p_2 foregroundInfo = (p_2) this.second;
				final Context context = (Context) this.third;
				final String workSpecId = id.toString();
				final p3.p_2 workSpec = updater.c.j(workSpecId);
				// Throws when no WorkSpec exists for the id or when workSpec.b.a() is true.
				// Nothing is moved or sent in that case.
				if (workSpec == null || workSpec.b.a()) {
					throw new IllegalStateException(
							"Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
					);
				}
				final h3.d_2 processor = updater.b;
				// The wrapper is moved from map g to map f under processor.k, so other code
				// holding that lock sees it in exactly one of the two maps. The wake lock is
				// created and acquired only when a is null.
				synchronized (processor.k) {
					y_2.d().e(h3.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
					final F_2 workerWrapper = (F_2) processor.g.remove(workSpecId);
					// If no wrapper is registered under the id, no foreground service is started
					// from this block. The notify intent below is still sent.
					if (workerWrapper != null) {
						if (processor.a == null) {
							(processor.a = j.a(processor.b, "ProcessorForegroundLck")).acquire();
						}
						processor.f.put(workSpecId, workerWrapper);
						final Intent foregroundIntent = o3.a_2.b(processor.b, t_2.i(workerWrapper.a), foregroundInfo);
						processor.b.startForegroundService(foregroundIntent);
					}
				}

				// Runs after the lock is released. The intent carries the generational id's a and
				// b, plus the notification id, type and notification from foregroundInfo.
				final p3.j generationalId = t_2.i(workSpec);
				final String foregroundTag = o3.a_2.k;
				final Intent intent = new Intent(context, SystemForegroundService.class);
				intent.setAction("ACTION_NOTIFY");
				intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
				intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
				intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
				intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
				intent.putExtra("KEY_GENERATION", generationalId.b);
				context.startService(intent);
				// Returns null, unlike the other cases, which return Unit.a.
				return null;
			}
			// Only when the location permission check passes are the state set to false and the
			// action invoked. Otherwise nothing changes.
			case 3: {
				if (((CleanupPolicy) this.target).hasLocationPermission((Context) this.first)) {
					((W_2) this.third).setValue(Boolean.FALSE);
					((K0.p_2) this.second).invoke();
				}
				return Unit.a;
			}
			// Reached for every caseIndex above 3. It mirrors case 3 but checks the notification
			// permission and calls second as a Function0.
			default: {
				if (((CleanupPolicy) this.target).hasNotificationPermission((Context) this.first)) {
					((W_2) this.third).setValue(Boolean.FALSE);
					((Function0) this.second).invoke();
				}
				return Unit.a;
			}
		}
	}
}
