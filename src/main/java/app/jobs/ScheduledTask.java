/*
 * Runs one of three fixed branches chosen by the kind set at construction: kind 0 throws, kind 1
 * only reads a static field of the alarm broadcast receiver, and every other kind calls n0_2.e().
 */
package app.jobs;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.appmetrica.analytics.impl.n0_2;

public final class ScheduledTask implements Runnable {
    public final int kind;

    public ScheduledTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                n0_2.e();
                return;
        }
    }
}
