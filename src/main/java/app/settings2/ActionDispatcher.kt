/*
 * Picks one branch from an integer kind and casts the stored payload to the type that branch
 * expects. Most branches only invoke a SaveAndDismissAction, RouteAction or Callback and return
 * Unit; the rest return a value built from the payload, such as a flag, a descriptor, an iterator
 * or a fraction. One branch cancels scheduled jobs and then updates and cleans up work specs.
 */
package app.settings2

import app.habit.ui.RouteAction
import app.habit.ui.SaveAndDismissAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.lifecycle.X_2
import androidx.work.impl.WorkDatabase
import callbacks.Callback
import cancellation.WorkCancelHelper
import coroutines.CoroutineBuilders
import descriptors.ContextualDescriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKind
import descriptors.SerialDescriptorArg
import functions.ActionCallback
import helpers.DescriptorHelper
import io.pelvivia.app.solvemex.GPActivity
import app.utils.JobParams
import app.utils.WorkCleanup
import app.utils.WorkSpecHolder
import app.bootstrap.MultiActionFunction
import app.ui2.ComposeUtils
import app.util.Module
import app.onboarding.OnboardingViewModel
import app.onboarding.ResumeAction
import polymorphic.PolymorphicProvider
import scheduling.JobSchedulerCompat
import scheduling.JobSchedulerUtil
import serialization.SerialDescriptorFactory
import sql.SupportStatement
import state.PercentState
import statements.StatementPool
import util.Strings
import workers.WorkerHolder
import workspecs.WorkSpecQueries

/**
 * Runs one of several small callbacks, chosen by [kind], on [payload].
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any
) : ActionCallback {

    /**
     * The payload is not checked before the cast, so a payload of the wrong type for its kind
     * throws ClassCastException. Any kind not listed, including negative ones, takes the else
     * branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        // Returns the payload unchanged, with no cast.
        1 -> payload

        2 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        3 -> {
            // True while the held worker has not finished, and false once it has.
            !(payload as WorkerHolder).worker.isFinished
        }

        4 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        5 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        6 -> Strings.transform((payload as String))

        7 -> {
            (payload as Callback).invoke()
            Unit
        }

        8 -> {
            val provider = payload as PolymorphicProvider
            // Builds a descriptor named "kotlinx.serialization.Polymorphic" with kind POLYMORPHIC
            // and no type arguments. A MultiActionFunction of kind 6 wraps the same provider and
            // is passed as the builder. The result is then wrapped with the provider's serializers
            // module.
            val desc = SerialDescriptorFactory.build(
                "kotlinx.serialization.Polymorphic",
                DescriptorKind.POLYMORPHIC,
                arrayOf<SerialDescriptorArg>(),
                MultiActionFunction(
                    6,
                    provider
                )
            )
            ContextualDescriptor(desc, provider.serializersModule)
        }

        // Only the first element is used; an empty list throws IndexOutOfBoundsException.
        9 -> (payload as ArrayList<*>)[0]
            .let { (it as Module).build() }

        10 -> {
            val descriptor = payload as DescriptorImpl
            // Passes the descriptor together with its own type parameters.
            DescriptorHelper.create(
                descriptor,
                descriptor.typeParameters
            )
        }

        11 -> (payload as Array<*>).iterator()

        12 -> (payload as Iterable<*>).iterator()

        13 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        14 -> {
            val lazy = GPActivity.defaultFlags
            Strings.transform((payload as GPActivity))
        }

        15 -> {
            WorkCancelHelper.cancel((payload as WorkSpecHolder))
            Unit
        }

        16 -> {
            val jobParams = payload as JobParams
            val sdkInt = Build.VERSION.SDK_INT
            val tag = JobSchedulerUtil.tag
            val context = jobParams.context

            // Cancel all jobs on Android 14+ first
            if (sdkInt >= 34) {
                JobSchedulerCompat.jobScheduler(context).cancelAll()
            }

            // Get native JobScheduler and cancel the jobs found there
            val nativeScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Jobs are looked up through the platform JobScheduler service, whatever the SDK
            // level.
            val existingJobs = JobSchedulerUtil.findJobs(context, nativeScheduler)
            // A null or empty result skips the loop, and cancellation moves on to the database
            // step.
            if (existingJobs != null && !existingJobs.isEmpty()) {
                for (jobInfo: JobInfo in existingJobs) {
                    // Each job is cancelled by its own id.
                    JobSchedulerUtil.cancelJob(nativeScheduler, jobInfo.id)
                }
            }

            // Run the work spec update statement in a transaction, then clean up
            val database = jobParams.database
            val workSpecs: WorkSpecQueries = database.u()
            val specDatabase: WorkDatabase = workSpecs.database
            specDatabase.b()
            val statementPool: StatementPool = workSpecs.updateStatement
            // The statement is taken from the pool here. The outer finally returns it to the pool
            // even if any later call throws.
            val statement: SupportStatement = statementPool.acquire()
            try {
                // p() runs only if execute returns normally. k() runs in the inner finally after
                // execute, whether or not execute throws.
                specDatabase.c()
                try {
                    statement.execute()
                    specDatabase.p()
                } finally {
                    specDatabase.k()
                }
            } finally {
                statementPool.release(statement)
            }
            // Reached only if the statement block finished without throwing. It receives the same
            // database as the statement block, plus the work spec id and config.
            WorkCleanup.cleanup(
                jobParams.workSpecId,
                database,
                jobParams.config
            )
            Unit
        }

        17 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        18 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        19 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        20 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        21 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        22 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        23 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        24 -> {
            // Logs the tag "ComposeApp" with the message "resume" before the coroutine is started.
            ComposeUtils.logInfo("ComposeApp", "resume")
            val viewModel = payload as OnboardingViewModel
            // Starts ResumeAction for this view model. The two middle arguments are null and the
            // last argument is 3.
            CoroutineBuilders.launch(
                X_2.i(viewModel),
                null,
                null,
                ResumeAction(viewModel, null),
                3
            )
            Unit
        }

        25 -> {
            (payload as RouteAction).invoke()
            Unit
        }

        // Turns a percentage into a fraction, so a current value of 45 gives 0.45f. It throws if
        // current() is not a Number.
        26 -> ((payload as PercentState).current() as Number).toFloat() / 100.0f

        27 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        28 -> {
            (payload as SaveAndDismissAction).invoke()
            Unit
        }

        else -> {
            (payload as SaveAndDismissAction).invoke()
            // Catch-all that treats the payload as a SaveAndDismissAction, like kinds 0, 2, 4, 5,
            // 13, 19, 27 and 28.
            Unit
        }
    }
}
