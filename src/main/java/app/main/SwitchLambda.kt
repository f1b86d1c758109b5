/*
 * Bundles many unrelated one-argument callbacks into one function type, with the integer kind
 * picking the branch on each call. The branches fall into groups: Int transforms (1 to 3), class
 * lookups (4, 5), name registration and text formatting (6, 7), callbacks that emit a fixed name
 * (8 to 19 and 23), row readers (20 to 22), and module definitions that register classes (24, 26,
 * 28 and every unlisted kind). Kind 0 combines a kind-1 instance with a built spec, and kinds 25
 * and 27 set a flag and log. Branches that only act on their argument return Unit; the others
 * return a value, which can be null for kinds 4 and 5.
 */
package app.main

import androidx.glance.appwidget.protobuf.g0_2

import backup.BackupManager

import common.AppUtils

import coremodule.CoreModuleDefinitions

import database.AppDatabase

import databaseaccess.DatabaseAccessor

import datamodule.DataModuleDefinitions

import day.DayRepositoryImpl

import dayapi.DayRepository

import dbutil.StatementReader

import di.ModuleHelper

import export.ExportManager

import factory.StateFactory

import fe.b0_2

import ge.i_2
import ge.n_2
import ge.q_2

import habit.HabitRepositoryImpl

import habitapi.HabitRepository

import he.E_2

import initializer.ContentSyncInitializer
import initializer.NotificationInitializer

import kotlin.reflect.KClass

import remoteconfig.FirebaseRemoteConfigRepository

import settings.SettingsStore

import stats.StatEntry

import storage.StorageRepositoryImpl

import storageapi.StorageRepository

import sync.SyncManager

import tracker.nullableSerializer

import v.F_2
import v.j

import app.remoteconfig.RemoteConfigRepository

import app.animation.B_2

class SwitchLambda(kind : Int) : (Any?) -> Any? {

    val kind : Int = kind

    /**
     * Any DataModuleDefinitions builds a kind-20 instance; the argument itself is not read.
     */
    constructor(definitions : DataModuleDefinitions) : this(20)

    /**
     * Each branch casts its argument first, so a mismatched argument throws ClassCastException;
     * kind 27 is the only branch that never touches the argument.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as j
                // The spec is built from fixed values and combined with a kind-1 instance, which
                // passes each Int through unchanged.
                val tweenSpec = w.e_2.p(300, 0, B_2.a, 2)
                F_2.d(SwitchLambda(1), tweenSpec)
            }
            1 -> {
                val it = p1 as Int
                it
            }
            2 -> {
                // Kinds 2 and 3 both negate, so 5 becomes -5 and 0 stays 0; Int.MIN_VALUE maps to
                // itself because the negation overflows.
                val it = p1 as Int
                -it
            }
            3 -> {
                val it = p1 as Int
                -it
            }
            4 -> {
                val it = p1 as KClass<*>
                // Tries te.d_2.I first; be.d_2 is used only when that yields null and b0_2.g
                // accepts the class, otherwise the result is null.
                val element = te.d_2.I(it) ?: if (b0_2.g(it)) be.d_2(it) else null
                element
            }
            5 -> {
                val it = p1 as KClass<*>
                val element = te.d_2.I(it) ?: if (b0_2.g(it)) be.d_2(it) else null
                // Same lookup as kind 4, but a found result is wrapped with nullableSerializer,
                // while a missing one stays null instead of being wrapped.
                element?.let { serializer ->
                    nullableSerializer(serializer)
                }
            }
            6 -> {   //subclasses JsonElement
                val sub = p1 as de.a_2
                // Each of the five names is paired with a cc.c_2 built from its own number, 8
                // through 12, in the listed order.
                sub.a("JsonPrimitive", q_2(cc.c_2(8)))
                sub.a("JsonNull", q_2(cc.c_2(9)))
                sub.a("JsonLiteral", q_2(cc.c_2(10)))
                sub.a("JsonObject", q_2(cc.c_2(11)))
                sub.a("JsonArray", q_2(cc.c_2(12)))
                Unit
            }
            7 -> {
                val (key, value) = p1 as Map.Entry<String, n_2>
                val builder = StringBuilder()
                // The key is written into the builder by E_2.a, then a colon and the value's text
                // follow, so the output is whatever E_2.a writes for the key, then ':', then the
                // value.
                E_2.a(key, builder)
                builder.append(':').append(value).toString()
            }
            8 -> {
                val emit = p1 as (String) -> Unit
                // Kinds 8 to 19 and 23 differ only in the name they pass, and several share one;
                // for example kinds 8, 12 and 16 to 19 all emit DayEntityNew.
                emit("DayEntityNew")
                Unit
            }
            9 -> {
                val emit = p1 as (String) -> Unit
                emit("HabitEntity")
                Unit
            }
            10 -> {
                val emit = p1 as (String) -> Unit
                emit("HabitEntity")
                Unit
            }
            11 -> {
                val emit = p1 as (String) -> Unit
                emit("UserTemplateEntityNew")
                Unit
            }
            12 -> {
                val emit = p1 as (String) -> Unit
                emit("DayEntityNew")
                Unit
            }
            13 -> {
                val emit = p1 as (String) -> Unit
                emit("HabitEntity")
                Unit
            }
            14 -> {
                val emit = p1 as (String) -> Unit
                emit("UserTemplateEntityNew")
                Unit
            }
            15 -> {
                val emit = p1 as (String) -> Unit
                emit("HabitEntity")
                Unit
            }
            16 -> {
                val emit = p1 as (String) -> Unit
                emit("DayEntityNew")
                Unit
            }
            17 -> {
                val emit = p1 as (String) -> Unit
                emit("DayEntityNew")
                Unit
            }
            18 -> {
                val emit = p1 as (String) -> Unit
                emit("DayEntityNew")
                Unit
            }
            19 -> {
                val emit = p1 as (String) -> Unit
                emit("DayEntityNew")
                Unit
            }
            20 -> {
                val cursor = p1 as x3.a_2
                // Builds one StatEntry from the cursor, taking column 0 through d and column 1
                // through b; this is the kind that the DataModuleDefinitions constructor creates.
                StatEntry(cursor.d(0), cursor.b(1))
            }
            21 -> {
                val cursor = p1 as x3.a_2
                // Kinds 21 and 22 make the same call, passing the label "cursor" and index 0.
                StatementReader.read(cursor, "cursor", 0)
            }
            22 -> {
                val cursor = p1 as x3.a_2
                StatementReader.read(cursor, "cursor", 0)
            }
            23 -> {
                val emit = p1 as (String) -> Unit
                emit("UserTemplateEntityNew")
                Unit
            }
            24 -> {
                val module = p1 as Oe.a_2
                val rootScope = Re.a_2.c

                // Each repository is first added to the module as a singleton under its
                // implementation class, then that same factory is bound to its interface through
                // g0_2.k, so the interface is tied to the definition already added.
                val remoteConfigFactory = Me.d_2(Ke.a_2(rootScope, FirebaseRemoteConfigRepository::class, null, CoreModuleDefinitions(16), Ke.b_2.Singleton))
                module.b(remoteConfigFactory)
                g0_2.k(Ke.c_2(module, remoteConfigFactory), RemoteConfigRepository::class)

                val storageFactory = Me.d_2(Ke.a_2(rootScope, StorageRepositoryImpl::class, null, CoreModuleDefinitions(17), Ke.b_2.Singleton))
                module.b(storageFactory)
                g0_2.k(Ke.c_2(module, storageFactory), StorageRepository::class)

                val habitFactory = Me.d_2(Ke.a_2(rootScope, HabitRepositoryImpl::class, null, CoreModuleDefinitions(18), Ke.b_2.Singleton))
                module.b(habitFactory)
                g0_2.k(Ke.c_2(module, habitFactory), HabitRepository::class)

                val dayFactory = Me.d_2(Ke.a_2(rootScope, DayRepositoryImpl::class, null, CoreModuleDefinitions(19), Ke.b_2.Singleton))
                module.b(dayFactory)
                g0_2.k(Ke.c_2(module, dayFactory), DayRepository::class)

                // StateFactory is the only Factory definition in this kind; every Factory
                // definition in this class is wrapped by Me.a_2, and the singletons that go
                // through module.b use Me.d_2.
                module.b(Me.a_2(Ke.a_2(rootScope, StateFactory::class, null, CoreModuleDefinitions(20), Ke.b_2.Factory)))

                // SettingsStore takes its definition from DataModuleDefinitions, unlike the other
                // definitions in this kind, and gets no interface binding.
                module.b(Me.d_2(Ke.a_2(rootScope, SettingsStore::class, null, DataModuleDefinitions(11), Ke.b_2.Singleton)))
                Unit
            }
            25 -> {
                val encodeDefaults = p1 as i_2
                encodeDefaults.c = true
                Unit
            }
            26 -> {
                val module = p1 as Oe.a_2
                val rootScope = Re.a_2.c
                module.b(Me.d_2(Ke.a_2(rootScope, AppDatabase::class, null, CoreModuleDefinitions(21), Ke.b_2.Singleton)))
                module.b(Me.d_2(Ke.a_2(rootScope, DatabaseAccessor::class, null, DataModuleDefinitions(14), Ke.b_2.Singleton)))
                // SyncManager is registered through ModuleHelper.registerSingleton rather than
                // through module.b, as are ExportManager and NotificationInitializer below.
                ModuleHelper.registerSingleton(
                    Ke.a_2(
                        rootScope,
                        SyncManager::class,
                        null,
                        DataModuleDefinitions(15),
                        Ke.b_2.Singleton
                    ), module
                )
                Unit
            }
            27 -> {
                AppUtils.logInfo(
                    "AppUpdateManagerBuilder",
                    "Update installation completed successfully"
                )
                Unit
            }

            28 -> {
                val module = p1 as Oe.a_2
                val rootScope = Re.a_2.c
                module.b(Me.d_2(Ke.a_2(rootScope, BackupManager::class, null, DataModuleDefinitions(17), Ke.b_2.Singleton)))
                ModuleHelper.registerSingleton(
                    Ke.a_2(
                        rootScope,
                        ExportManager::class,
                        null,
                        DataModuleDefinitions(18),
                        Ke.b_2.Singleton
                    ), module
                )
                Unit
            }

            else -> { //ContentSyncInitializer and NotificationInitializer
                // Any kind not matched above lands here, so an out-of-range kind registers these
                // two initializers instead of failing.
                val module = p1 as Oe.a_2
                val rootScope = Re.a_2.c
                module.b(Me.a_2(Ke.a_2(rootScope, ContentSyncInitializer::class, null, CoreModuleDefinitions(26), Ke.b_2.Factory)))

                ModuleHelper.registerSingleton(
                    Ke.a_2(
                        rootScope,
                        NotificationInitializer::class,
                        null,
                        CoreModuleDefinitions(25),
                        Ke.b_2.Singleton
                    ), module
                )
                Unit
            }
        }

    }
}
