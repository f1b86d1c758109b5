/*
 * Runs many small one-argument callbacks from one class: the integer selector picks the branch of
 * invoke, and the captured value holds that branch's state after it is cast to the type the branch
 * expects. The branches register the Android context with Koin and start the app, set up
 * WorkManager, handle a biometric activity result, and build a Compose list. Others fill
 * kotlinx.serialization descriptors and format their elements, request an in-app review, and map
 * SQL cursor rows to items and records. Selector 14 builds and runs a selector-0 instance itself,
 * so the context module is loaded before anything reads Context from the root scope.
 */
package app.bootstrap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.createWorkManager
import app.database.SqlCursor
import app.db.entity.ItemFactory
import app.db.entity.RecordFactory
import app.db.entity.RecordRowFactory
import app.di12.DataModule
import app.di12.DatabaseModule
import app.di6.AppModule
import app.holder.ReviewHolder
import app.list.ItemContentFunction
import app.list.ItemKeyFunction
import app.logging.AppLog
import app.presentation.PresentationModule
import app.review.ReviewListener
import app.ui.util.BindViewModel
import app.ui2.AnalyticsTracker
import biometric.BiometricPromptManager
import com.google.android.gms.common.api.Status
import io.pelvivia.app.solvemex.GPActivity
import io.pelvivia.app.solvemex.GPApp
import java.time.YearMonth
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

// One function object shared by several lambdas: [selector] picks the behaviour, [captured] holds the captured value.
class MultiActionFunction(val selector: Int, val captured: Any?) : (Any?) -> Any? {
    
    /**
     * Wraps a no-argument callback as selector 2, so invoking the instance runs the callback,
     * ignores the argument and returns the callback's result.
     */
    constructor(callback: () -> Any?) : this(2, callback)
    
    /**
     * The result type depends on the branch: Unit for the set-up branches, a Boolean, a String, a
     * view-model binder or a factory-built row. A selector or captured value of the wrong type
     * fails at the branch's cast.
     */
    @OptIn(InternalSerializationApi::class, KoinInternalApi::class)
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Expects a Koin Module as the argument and a Context as the captured value, and
            // declares one root-scope singleton in that module.
            0 -> {
                // Module that declares the Android context as a singleton.
                val module = p1 as Module
                val context = captured as Context
                if (context is Application) {
                    // An Application is registered under its own type and then also bound to
                    // Context, so requests for either type get the same singleton. The provider
                    // with selector 0 hands the context back cast to Application.
                    val definition = BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        Application::class,
                        null,
                        ContextProviderFunction(context, 0) as Definition<Application>,
                        Kind.Singleton
                    )
                    val factory = SingleInstanceFactory(definition)
                    module.indexPrimaryType(factory)
                    KoinDefinition(module, factory).bind(Context::class)
                } else {
                    val definition = BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        Context::class,
                        null,
                        ContextProviderFunction(context, 1) as Definition<Context>,
                        Kind.Singleton
                    )
                    module.indexPrimaryType(SingleInstanceFactory(definition))
                }
                Unit
            }
            1 -> {
                // Returns true when the argument month is the same as the captured month or
                // earlier; for example, a March argument against a captured May of the same year
                // gives true, and June gives false.
                val month1 = p1 as YearMonth
                val month2 = captured as YearMonth
                month1 <= month2
            }
            2 -> {
                val callback = captured as () -> Any?
                callback()
            }
            3 -> {
                val result = p1 as ActivityResult
                AppLog.logInfo("BiometricPromptManager", "LauncherForActivityResult:=> $result")
                
                // Only a cancelled result ends the flow. Any other result code, including success,
                // shows the biometric prompt again through the captured manager.
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    AppLog.logInfo("BiometricPromptManager", "Result canceled by user")
                } else {
                    AppLog.logInfo("BiometricPromptManager", "Result not canceled, resultCode: ${result.resultCode}")
                    val manager = captured as BiometricPromptManager
                    manager.showPrompt()
                }
                Unit
            }
            4 -> {
                val scope = p1 as LazyListScope
                val models = captured as Array<String>
                // Following the LazyListScope.items parameter order, this makes one list entry per
                // string in the captured array and passes ItemKeyFunction selectors 0 and 1 as the
                // key and content-type functions, with the per-index content built from
                // ItemContentFunction.
                scope.items(
                    models.size, 
                    ItemKeyFunction(models, 0), 
                    ItemKeyFunction(models, 1), 
                    h0.a_2(1600639390, ItemContentFunction(0, models), true)
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            5 -> {
                val holder = captured as ReviewHolder
                // Ignores the argument and returns a new binder built from the captured review
                // holder.
                BindViewModel(5, holder)
            }
            6 -> {
                // Builds the descriptor for a polymorphic serializer: a String "type" element,
                // then a contextual "value" element whose name carries the simple name of the base
                // class. Its annotations are then set to an empty list.
                val scope = p1 as ClassSerialDescriptorBuilder
                val generator = captured as PolymorphicSerializer<*>
                scope.element("type", String.serializer().descriptor)
                scope.element("value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${generator.baseClass.simpleName}>", 
                    SerialKind.CONTEXTUAL
                ))
                scope.annotations = emptyList()
                Unit
            }
            7 -> {
                val index = p1 as Int
                val descriptor = captured as SerialDescriptorImpl
                // Formats one element of the captured descriptor as "name: serialName" for the
                // given index; an index outside the element lists throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            8 -> {
                val collection = captured as AbstractCollection<*>
                // Prints a collection that contains itself as "(this Collection)" rather than
                // formatting it again, which would recurse without end.
                if (p1 === collection) "(this Collection)" else p1.toString()
            }
            9 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                // Applies the same self-reference guard to a map entry's key and value, so an
                // entry holding the map itself prints "(this Map)" on that side of the '='.
                StringBuilder().append(if (entry.key === map) "(this Map)" else entry.key).append('=').append(if (entry.value === map) "(this Map)" else entry.value).toString()
            }
            10 -> {
                val scope = p1 as ClassSerialDescriptorBuilder
                val serializer = captured as ObjectSerializer<*>
                // The object serializer's descriptor has no elements and only takes its
                // annotations from the captured serializer.
                scope.annotations = serializer._annotations
                Unit
            }
            11 -> {
                val index = p1 as Int
                val descriptor = captured as PluginGeneratedSerialDescriptor
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            12 -> {
                val scope = p1 as ClassSerialDescriptorBuilder
                val serializer = captured as TripleSerializer<*, *, *>
                // Declares the three elements in the fixed order first, second, third, each with
                // the descriptor of its component serializer.
                scope.element("first", serializer.aSerializer.descriptor)
                scope.element("second", serializer.bSerializer.descriptor)
                scope.element("third", serializer.cSerializer.descriptor)
                Unit
            }
            13 -> {
                // Requests the in-app review flow through the Play Core review client.
                val activity = captured as GPActivity
                val tracker = (activity.scopeLazy as Lazy<*>).value as AnalyticsTracker
                val trackerContext = tracker.context
                // Falls back to the tracker's own context when it has no application context.
                val context = trackerContext.applicationContext ?: trackerContext
                val reviewService = W4.f_2(context)
                val helper = M.u_2(reviewService)
                AppLog.logInfo("SolveMexReviewManager", "Requesting review flow")
                
                val service = helper.c as W4.f_2
                val playCoreLogger = W4.f_2.c
                playCoreLogger.c("requestInAppReview (%s)", service.b)
                val connection = service.a
                
                val infoTask: q4.o_2
                // With no connection the review info task is completed with a failure: the error
                // text uses code -1 and adds a description only when that code is in the lookup
                // table. An error is logged only if the "PlayCore" tag allows error-level logging.
                if (connection == null) {
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e(
                            "PlayCore",
                            Hc.y_2.f(playCoreLogger.c, "Play Store app is either not installed or not the official version")
                        )
                    }
                    val errorMsg = String.format(
                        Locale.getDefault(),
                        "Review Error(%d): %s",
                        -1,
                        if (!Y4.a_2.a.containsKey(-1)) "" else "${Y4.a_2.a[-1]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${Y4.a_2.b[-1]})"
                    )
                    val exception = T4.a_2(Status(-1, errorMsg, null, null))
                    infoTask = app.common.H_2.h(exception)
                } else {
                    // With a connection, the request is wrapped in a runnable and handler that
                    // share one task source, and the handler is posted through the connection, so
                    // the task completes later and not on this call.
                    val tcs = q4.i_2()
                    val runnable = W4.d_2(service, tcs, tcs)
                    val handler = X4.f_2(connection, tcs, tcs, runnable)
                    connection.a().post(handler)
                    infoTask = tcs.a
                }
                val listener = ReviewListener(15, helper, activity)
                // The listener runs once the info task completes, whichever of the two paths
                // produced it.
                infoTask.j(listener)
                Unit
            }
            14 -> {
                // Koin start-up: Android context, logger, WorkManager and the app modules.
                val declaration = p1 as KoinApplication
                AppLog.logInfo("SolveMexApp", "koin Started")
                val app = captured as GPApp
                val koin = declaration.koin
                if (koin.logger.level <= Level.INFO) {
                    val logger = koin.logger
                    logger.log(Level.INFO, "[init] declare Android Context")
                }
                // The context module is loaded with overrides allowed and before the app modules,
                // because the WorkManager set-up below reads Context from the root scope.
                val androidModule = MultiActionFunction(0, app)
                val module = Module()
                androidModule.invoke(module)
                koin.loadModules(listOf(module), true)
                // The logger is installed at DEBUG only after the context module is loaded, so the
                // INFO checks above and below use whichever logger is current when they run.
                val androidLogger: Logger = Ce.a_2(0)
                androidLogger.level = Level.DEBUG
                koin.setupLogger(androidLogger)
                val workerFactory = DelegatingWorkerFactory()
                workerFactory.addFactory(KoinWorkerFactory())
                val workConfig = Configuration.Builder().setWorkerFactory(workerFactory).build()
                val context = koin.scopeRegistry.rootScope.get<Context>(Context::class, null, null)
                // Inside the WorkManager lock, start-up fails if both the delegated and default
                // instances already exist. Otherwise a missing delegated instance is set to the
                // default instance, which is created from the application context and the
                // Koin-aware worker factory only when it is also missing.
                synchronized(WorkManagerImpl.sLock) {
                    if (WorkManagerImpl.sDelegatedInstance != null && WorkManagerImpl.sDefaultInstance != null) {
                        throw IllegalStateException("WorkManager is already initialized.  Did you try to initialize it manually without disabling WorkManagerInitializer? See WorkManager#initialize(Context, Configuration) or the class level Javadoc for more information.")
                    }
                    if (WorkManagerImpl.sDelegatedInstance == null) {
                        val appContext = context.applicationContext
                        if (WorkManagerImpl.sDefaultInstance == null) {
                            WorkManagerImpl.sDefaultInstance = createWorkManager(appContext, workConfig)
                        }
                        WorkManagerImpl.sDelegatedInstance = WorkManagerImpl.sDefaultInstance
                    }
                }
                // These modules load in the listed order with the override setting of the Koin
                // application.
                val modules = listOf(
                    DatabaseModule.databaseModule,
                    DatabaseModule.daoModule,
                    DatabaseModule.repositoryModule,
                    DataModule.module,
                    DatabaseModule.dataSourceModule,
                    AppModule.module,
                    PresentationModule.module
                )
                val allowOverride = declaration.allowOverride
                // When INFO logging is on, the load is timed. Microseconds are divided by 1000 to
                // give fractional milliseconds, so 2500 µs shows as 2.5 ms. The count covers every
                // instance in the registry, including the context singleton.
                if (koin.logger.level <= Level.INFO) {
                    val start = TimeSource.Monotonic.markNow()
                    koin.loadModules(modules, allowOverride)
                    val duration = start.elapsedNow()
                    val count = koin.instanceRegistry.instances.size
                    koin.logger.display(Level.INFO, "Started $count definitions in ${duration.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms")
                } else {
                    koin.loadModules(modules, allowOverride)
                }
                Unit
            }
            15 -> {
                // Maps one cursor row to an item by column position, from 0 to 5. Only the id is
                // asserted non-null, so a null id throws; the other columns reach the factory as
                // they are, nulls included.
                val cursor = p1 as SqlCursor
                val factory = captured as ItemFactory
                val id = cursor.getLong(0)!!
                val title = cursor.getString(1)
                val amount = cursor.getDouble(2)
                val type = cursor.getString(3)
                val isCompleted = cursor.getBoolean(4)
                val isFavourite = cursor.getBoolean(5)
                factory.create(id, title, amount, type, isCompleted, isFavourite)
            }
            16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> {
                // Reads the same eleven columns for selectors 16 to 29. The columns at 0, 1, 3, 5,
                // 7 and 9 are asserted non-null and throw on a null value, while the rest are
                // passed to the factory unchanged.
                val cursor = p1 as SqlCursor
                val id = cursor.getLong(0)!!
                val title = cursor.getString(1)!!
                val description = cursor.getString(2)
                val isCompleted = cursor.getBoolean(3)!!
                val contentContain = cursor.getString(4)
                val valueType = cursor.getLong(5)!!
                val relatedTo = cursor.getLong(6)
                val valueType2 = cursor.getLong(7)!!
                val measurement = cursor.getBoolean(8)
                val valueType3 = cursor.getLong(9)!!
                val scaleToExtend = cursor.getString(10)
                // Selectors 27 and 28 build rows through the captured RecordRowFactory. Every
                // other selector in this range builds them through RecordFactory.
                if (selector == 27 || selector == 28) {
                    val factory = captured as RecordRowFactory
                    factory.create(id, title, description, isCompleted, contentContain, valueType, relatedTo, valueType2, measurement, valueType3, scaleToExtend)
                } else {
                    val factory = captured as RecordFactory
                    factory.create(id, title, description, isCompleted, contentContain, valueType, relatedTo, valueType2, measurement, valueType3, scaleToExtend)
                }
            }
            else -> {
                // Any selector not handled above, whether negative or 30 and over, maps the row
                // the same way as the RecordFactory cases, with the same non-null assertions.
                val cursor = p1 as SqlCursor
                val factory = captured as RecordFactory
                val id = cursor.getLong(0)!!
                val title = cursor.getString(1)!!
                val description = cursor.getString(2)
                val isCompleted = cursor.getBoolean(3)!!
                val contentContain = cursor.getString(4)
                val valueType = cursor.getLong(5)!!
                val relatedTo = cursor.getLong(6)
                val valueType2 = cursor.getLong(7)!!
                val measurement = cursor.getBoolean(8)
                val valueType3 = cursor.getLong(9)!!
                val scaleToExtend = cursor.getString(10)
                factory.create(id, title, description, isCompleted, contentContain, valueType, relatedTo, valueType2, measurement, valueType3, scaleToExtend)
            }
        }
    }
}
