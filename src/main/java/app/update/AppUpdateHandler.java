/*
 * Acts on install-state changes only when the state's field a equals 11, asking the update service
 * to complete the update for this app's package. It reaches the service and its connection through
 * host's update manager. Without a connection it logs an error and builds a task already failed
 * with UpdateException(-9). Otherwise it posts a request and uses a new TaskSource's task. Both
 * paths attach the same listeners on the main executor.
 */
package app.update;

import android.util.Log;

import appupdate.ServiceRunnable;
import appupdate.UpdateManager;
import appupdate.UpdateService;

import callbacks.LambdaCallback;

import com.google.android.play.core.install.zza;

import connection.ServiceConnectionManager;

import errors.UpdateException;

import executors.MainThreadExecutor;

import handlers.LambdaHandler;

import listeners.ListenerAdapter;

import logging.PlayLogger;

import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskSource;

import taskutil.TaskFactory;

public final class AppUpdateHandler {
    public final NotificationHelper host;

    public AppUpdateHandler(NotificationHelper notificationHelper) {
        this.host = notificationHelper;
    }

    public final void onStatusUpdate(zza installState) {
        // Status 11: the update has been downloaded and can be installed.
        if (installState.a != 11) {
            return;
        }
        UpdateManager manager = this.host.updateManager;
        String packageName = manager.context.getPackageName();
        UpdateService service = manager.service;
        ServiceConnectionManager connection = service.connection;
        PendingTask task;
        // With no connection nothing can be posted, so the error is returned through the failed
        // task instead of being thrown.
        if (connection == null) {
            Object[] errorArgs = {-9};
            PlayLogger logger = UpdateService.logger;
            // Level 6 is Log.ERROR, and the check skips formatting the message when that level is
            // off for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", errorArgs));
            }
            task = TaskFactory.forException(new UpdateException(-9));
        } else {
            Object[] args = {packageName};
            PlayLogger logger = UpdateService.logger;
            logger.debug("completeUpdate(%s)", args);
            TaskSource source = new TaskSource();
            ServiceRunnable request = new ServiceRunnable(service, source, source, packageName, 1);
            // The request is wrapped in a second runnable and posted, so it runs through the
            // connection's handler rather than on the calling thread.
            connection.handler().post(new ServiceRunnable(connection, source, source, request, 2));
            task = source.task;
        }
        ListenerAdapter successListener = new ListenerAdapter(24, new LambdaCallback(27));
        MainThreadExecutor executor = TaskExecutors.mainExecutor;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new LambdaHandler(26));
    }
}
