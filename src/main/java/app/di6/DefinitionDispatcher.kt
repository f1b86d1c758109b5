/*
 * Builds dependency-injection definitions and small helper lambdas behind one two-argument
 * function, choosing the branch by the integer kind fixed at construction. Factory kinds read the
 * resolving scope from the first argument and pull each collaborator from it by class, using a
 * named qualifier where several bindings share a type ("Application", "IO", "Main"). Other kinds
 * are lookups of serializers for parametrized classes, Compose preview bodies, fold steps over
 * habits or coroutine context elements, and entity constructors. Arguments are cast with no
 * checks, so each kind must receive the argument types its branch expects.
 */
package app.di6

import analytics.location.AnalyticsEventReporter
import android.app.Application
import android.content.Context
import api.client.ApiClientConfigs
import api.client.ApiHandler
import app.adid.AdIdProvider
import app.ads.loader.BannerAdLoader
import app.ads.loader.ConsentAdLoader
import app.ads.loader.InterstitialAdLoader
import app.ads.loader.RewardedAdLoader
import app.analytics.events.AppSettings
import app.calendar2.DataBaseRepositoryImpl
import app.common.CommonUtils
import app.constants.ConstantsHolder
import app.data.Database
import app.database.HabitDatabaseMigration
import app.database.SqlDriver
import app.database.holder.DatabaseHolder
import app.database.setup.DatabaseSetup
import app.db.entity.MetricEntry
import app.db.entity.TemplateEntry
import app.domain.models.HabitModel
import app.errors.PreferenceNotFoundException
import app.habit.HabitLookup
import app.habit.HabitRepository
import app.habit.detail.HabitViewModel
import app.habit.ui.HabitUiMapper
import app.location.LocationProvider
import app.main.MainViewModel
import app.onboarding.OnboardingViewModel
import app.permissions.PermissionChecker
import app.preferences.PreferencesRepository
import app.settings.Preferences
import app.settings.ui.UserSettingsViewModel
import app.ui.common.ComposeHelpers
import app.ui2.ScreenKey
import app.ui3.WidgetUi
import app.widget.habit.ScreenViewModel
import biometric.BiometricPromptManager
import compose.ComposeEffects
import compose.Composer
import contexts.ContextCombiner
import coroutinecontext.CombinedContext
import coroutinecontext.ContextElement
import coroutinecontext.ContextInterceptor
import coroutinecontext.ContextKey
import coroutinecontext.CoroutineContextBase
import coroutinecontext.EmptyContext
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.CoroutineScope2
import koinplatform.KoinPlatform
import kotlin.reflect.KClass
import migration.MigrationCallback
import parameter.ParametersHolder
import scope.Dependency
import serialization.TypeListProvider
import serializers.SerializerLookup
import serializersmodule.TypeMapper
import sqlite.SqlDriverConfig
import typename.TypeNameFormatter

/* Definition factories and helper lambdas, selected by [kind]. */
class DefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the kind is kept.
    constructor(variant: Int, kind: Int) : this(kind)

    /**
     * Every call branches on kind; an argument of the wrong type fails with ClassCastException at
     * the first cast, and a kind outside 0 to 28 falls into the else branch rather than failing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // In the factory branches the scope's get takes optional parameters first, then an
                // optional qualifier, then the class; here neither is given, so the unqualified
                // binding is used.
                val scope = p1 as Dependency
                val application = scope.get(null, null, Application::class) as Application
                val locationProvider = scope.get(null, null, LocationProvider::class) as LocationProvider
                val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
                val database = scope.get(null, null, Database::class) as Database
                // The coroutine scope is resolved by the "Application" qualifier, so an
                // unqualified CoroutineScope binding would not satisfy this lookup.
                val applicationScope = scope.get(null, CommonUtils.createNamedRef("Application"), CoroutineScope::class) as CoroutineScope
                AnalyticsEventReporter(application, locationProvider, permissionChecker, database, applicationScope)
            }
            1 -> {
                // Serializer for a parametrized class
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                // The non-null assertion throws NullPointerException if serializers cannot be
                // found for the type arguments, instead of returning null.
                val serializers = SerializerLookup.serializersForParameters(TypeMapper.emptyModule, types, true)!!
                // The result may be null when no serializer exists for clazz; this branch returns
                // that null as is.
                SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeListProvider(types, 0))
            }
            2 -> {
                // Nullable serializer for a parametrized class
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                val serializers = SerializerLookup.serializersForParameters(TypeMapper.emptyModule, types, true)!!
                // Same lookup as kind 1 except that TypeListProvider gets 1 rather than 0 as its
                // second argument.
                val serializer = SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeListProvider(types, 1))
                // A found serializer is wrapped to accept nulls; a missing one yields null, not an
                // exception.
                if (serializer != null) HabitUiMapper.nullable(serializer) else null
            }
            3 -> {
                val scope = p1 as Dependency
                val parameters = p2 as ParametersHolder
                val database = scope.get(null, null, Database::class) as Database
                val habitLookup = scope.get(null, null, HabitLookup::class) as HabitLookup
                // The HabitModel must be passed as a parameter when the view model is requested;
                // without it the lookup throws PreferenceNotFoundException naming the full type.
                val habit = parameters.getOrNull(HabitModel::class)
                    ?: throw PreferenceNotFoundException("No value found for type '" + TypeNameFormatter.getFullName(HabitModel::class) + "'")
                val repository = scope.get(null, null, DataBaseRepositoryImpl::class) as DataBaseRepositoryImpl
                HabitViewModel(habit as HabitModel, database, habitLookup, repository)
            }
            4 -> {
                val composer = p1 as Composer
                // The Compose kinds (4, 6, 20, 21) take the composer as their first argument,
                // ignore the second and return Unit, since the function must return a value.
                CommonUtils.Preview(ComposeEffects.updateChangedFlags(1), composer)
                Unit
            }
            5 -> {
                val scope = p1 as Dependency
                val repository = scope.get(null, null, DataBaseRepositoryImpl::class) as DataBaseRepositoryImpl
                val habitRepository = scope.get(null, null, HabitRepository::class) as HabitRepository
                // The IO-qualified binding is resolved as CoroutineScope2 and passed into the view
                // model with the repositories and settings.
                val ioDispatcher = scope.get(null, CommonUtils.createNamedRef("IO"), CoroutineScope2::class) as CoroutineScope2
                val appSettings = scope.get(null, null, AppSettings::class) as AppSettings
                ScreenViewModel(repository, habitRepository, ioDispatcher, appSettings)
            }
            6 -> {
                val composer = p1 as Composer
                HabitUiMapper.Content(ComposeEffects.updateChangedFlags(1), composer)
                Unit
            }
            7 -> {
                val acc = p1 as Int
                val item = p2 as HabitModel
                // Adds the habit's uniqueField to the running total, as in a fold step; starting
                // from 0 with habits whose fields are 2 and 3, the totals go 2 then 5. Kinds 22
                // and 23 do the same.
                item.uniqueField + acc
            }
            8 -> {
                // Kinds 8 and 9 build the same TemplateEntry from a Long and a String.
                TemplateEntry(p1 as Long, p2 as String)
            }
            9 -> {
                TemplateEntry(p1 as Long, p2 as String)
            }
            10 -> {
                // The Double may be null; it is passed through as is.
                MetricEntry(p1 as String, p2 as Double?)
            }
            11 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                val providerContext = scope.get(null, null, Context::class) as Context
                ConstantsHolder.code
                val api = AdIdProvider.api
                val config = ApiClientConfigs.defaultConfig
                val settings = ApiHandler.defaultSettings
                // The ad-id client is built from the context and static defaults, then handed to
                // the LocationProvider with a second context resolved from the scope.
                val client = AdIdProvider(context, api, config, settings)
                LocationProvider(providerContext, client)
            }
            12 -> {
                // Joins context elements into a readable list
                val acc = p1 as String
                val element = p2 as ContextElement
                // An empty accumulator takes the element's text alone, so no leading separator
                // appears: starting from "" with elements X and Y gives "X", then "X, Y".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            13 -> {
                // Adds an element to a context, keeping the interceptor outermost
                val acc = p1 as CoroutineContextBase
                val element = p2 as ContextElement
                var result: CoroutineContextBase = element
                // Removing the element's key first means a new element replaces any existing one
                // with the same key instead of being added twice.
                val removed = acc.minusKey(element.key)
                val empty = EmptyContext.instance
                // If nothing remains after the removal, the result is the element alone, for
                // example when the accumulator held only an element with the same key.
                if (removed !== empty) {
                    val interceptorKey = ContextKey.instance
                    val interceptor = removed.get(interceptorKey) as ContextInterceptor?
                    if (interceptor == null) {
                        // With no interceptor present, the element is paired directly with what
                        // remains.
                        result = CombinedContext(element, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        if (left === empty) {
                            // When the interceptor was the only thing left, the result pairs it
                            // with the new element, the interceptor as first argument.
                            result = CombinedContext(interceptor, result)
                        } else {
                            val combined = CombinedContext(element, left)
                            // Otherwise the element joins the remaining non-interceptor elements,
                            // and that pair is wrapped with the interceptor as first argument; for
                            // an accumulator holding A and interceptor I, adding B gives (I, (B,
                            // A)).
                            result = CombinedContext(interceptor, combined)
                        }
                    }
                }
                result
            }
            14 -> {
                val scope = p1 as Dependency
                scope.get(null, null, DatabaseSetup::class)
                // The Context comes from the root scope of the started Koin application, not from
                // the scope passed in, so this branch throws IllegalStateException if Koin has not
                // been started.
                val application = KoinPlatform.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val context = application.koin.rootScope.get(null, null, Context::class) as Context
                // The migration callback receives an empty array of migrations.
                val migrations = arrayOf<MigrationCallback>()
                val callback = HabitDatabaseMigration(migrations)
                // The driver config ties the context, the database name and the migration callback
                // together; the holder then owns the resulting driver.
                val config = SqlDriverConfig(context, "pelvivia_db", callback, false, false)
                val driver = SqlDriver(config, null, 20)
                DatabaseHolder(driver)
            }
            15 -> {
                val scope = p1 as Dependency
                // Resolves the DatabaseHolder that kind 14 builds, so the repository shares its
                // driver.
                val holder = scope.get(null, null, DatabaseHolder::class) as DatabaseHolder
                val ioDispatcher = scope.get(null, CommonUtils.createNamedRef("IO"), CoroutineScope2::class) as CoroutineScope2
                DataBaseRepositoryImpl(holder, ioDispatcher)
            }
            16 -> {
                val scope = p1 as Dependency
                val database = scope.get(null, null, Database::class) as Database
                val ioDispatcher = scope.get(null, CommonUtils.createNamedRef("IO"), CoroutineScope2::class) as CoroutineScope2
                val appSettings = scope.get(null, null, AppSettings::class) as AppSettings
                MainViewModel(database, ioDispatcher, appSettings)
            }
            17 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                // Kinds 17 and 18 each build a PreferencesRepository from the resolved context
                // alone.
                PreferencesRepository(context)
            }
            18 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                PreferencesRepository(context)
            }
            19 -> {
                val scope = p1 as Dependency
                val database = scope.get(null, null, Database::class) as Database
                val preferences = scope.get(null, null, Preferences::class) as Preferences
                val appSettings = scope.get(null, null, AppSettings::class) as AppSettings
                // The view model is given the database, the resolved Preferences and the settings
                // in that order.
                UserSettingsViewModel(database, preferences, appSettings)
            }
            20 -> {
                val composer = p1 as Composer
                ComposeHelpers.previewContent(ComposeEffects.updateChangedFlags(1), composer)
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                WidgetUi.showLoadingSkeleton(ComposeEffects.updateChangedFlags(1), composer)
                Unit
            }
            22 -> {
                val acc = p1 as Int
                val item = p2 as HabitModel
                item.uniqueField + acc
            }
            23 -> {
                val acc = p1 as Int
                val item = p2 as HabitModel
                item.uniqueField + acc
            }
            24 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
                val database = scope.get(null, null, Database::class) as Database
                val applicationScope = scope.get(null, CommonUtils.createNamedRef("Application"), CoroutineScope::class) as CoroutineScope
                // Like kind 0, this loader gets its coroutine scope from the "Application"
                // qualifier.
                InterstitialAdLoader(context, permissionChecker, database, applicationScope)
            }
            25 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                val applicationScope = scope.get(null, CommonUtils.createNamedRef("Application"), CoroutineScope::class) as CoroutineScope
                val locationProvider = scope.get(null, null, LocationProvider::class) as LocationProvider
                BannerAdLoader(context, applicationScope, locationProvider)
            }
            26 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                val appSettings = scope.get(null, null, AppSettings::class) as AppSettings
                val locationProvider = scope.get(null, null, LocationProvider::class) as LocationProvider
                val preferences = scope.get(null, null, Preferences::class) as Preferences
                val applicationScope = scope.get(null, CommonUtils.createNamedRef("Application"), CoroutineScope::class) as CoroutineScope
                // Kinds 26 and 27 resolve the same five collaborators and pass them in the same
                // order, the coroutine scope first.
                ConsentAdLoader(applicationScope, appSettings, context, locationProvider, preferences)
            }
            27 -> {
                val scope = p1 as Dependency
                val context = scope.get(null, null, Context::class) as Context
                val appSettings = scope.get(null, null, AppSettings::class) as AppSettings
                val locationProvider = scope.get(null, null, LocationProvider::class) as LocationProvider
                val preferences = scope.get(null, null, Preferences::class) as Preferences
                val applicationScope = scope.get(null, CommonUtils.createNamedRef("Application"), CoroutineScope::class) as CoroutineScope
                RewardedAdLoader(applicationScope, appSettings, context, locationProvider, preferences)
            }
            28 -> {
                val scope = p1 as Dependency
                val parameters = p2 as ParametersHolder
                // The first ScreenKey among the parameters is taken; it is not used by the view
                // model directly but is forwarded below.
                val values = arrayOf<Any?>(parameters.first(ScreenKey::class) as ScreenKey)
                val database = scope.get(null, null, Database::class) as Database
                val managerClass = BiometricPromptManager::class
                val valueList = values.toMutableList()
                // The ScreenKey is passed on as the parameter list when resolving
                // BiometricPromptManager, so that factory receives it from this request.
                val manager = scope.get(ParametersHolder(valueList), null, managerClass) as BiometricPromptManager
                OnboardingViewModel(database, manager)
            }
            else -> {
                // Builds a new coroutine scope whose context joins a fresh supervisor job with the
                // "Main"-qualified binding, cast to a context.
                val scope = p1 as Dependency
                CoroutineBuilders.createScope(
                    ContextCombiner.plus(
                        CoroutineBuilders.supervisorJob(),
                        scope.get(null, CommonUtils.createNamedRef("Main"), CoroutineScope2::class) as CoroutineContextBase
                    )
                )
            }
        }
    }
}
