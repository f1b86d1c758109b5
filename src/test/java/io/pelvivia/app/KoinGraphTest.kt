/*
 * Starts the app and then resolves every bean definition registered in the global Koin graph.
 * Definitions are gathered from the instance registry and must number more than 40. Workers are
 * built through KoinWorkerFactory, and all other definitions through koin.get with fixed
 * parameters. Each failure is recorded as text, so a single assert reports all of them.
 */
package io.pelvivia.app

import androidx.lifecycle.SavedStateHandle
import androidx.work.ListenableWorker
import app.domain.models.HabitModel
import androidx.work.testing.TestListenableWorkerBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The Koin graph the app starts with (the tree's modules under provideAppModule): every definition resolves. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {
    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() {
        // The app is given 2_000 ms to settle before Koin is stopped.
        AppHost.settle(2_000)
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheStartedAppsGraphResolves() {
        val activity = AppHost.start().get()
        val koin = GlobalContext.get()
        // distinct is needed because one definition can sit under several registry keys, and each
        // should be resolved only once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // The lower bound keeps an empty or partial graph from passing trivially; the failure
        // message is the size.
        assertTrue(definitions.size.toString(), definitions.size > 40)
        // Each failure becomes the text "definition: exception"; a definition that resolves
        // contributes nothing.
        val failures = definitions.mapNotNull { definition ->
            runCatching {
                // A worker is built as WorkManager builds it; the activity, the edited habit or a SavedStateHandle is the parameter of those that take one.
                if (ListenableWorker::class.java.isAssignableFrom(definition.primaryType.java)) {
                    // The definition's qualifier value is used as the worker's class name; a
                    // definition without a qualifier fails on the !!, and that failure is
                    // recorded.
                    TestListenableWorkerBuilder.from(activity, Class.forName(definition.qualifier!!.value).asSubclass(ListenableWorker::class.java))
                        .setWorkerFactory(KoinWorkerFactory()).build()
                } else {
                    // The same three parameters are passed to every definition, whether or not it
                    // takes any.
                    koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(activity, HabitModel(name = "Read"), SavedStateHandle()) }
                }
            }.exceptionOrNull()?.let { "$definition: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
