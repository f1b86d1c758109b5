/*
 * Registers a Koin factory that builds a new ScenarioViewModel on each injection, with the "IO"
 * dispatcher as its third argument.
 */
package app.di4

import app.habit.scenario.ScenarioViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    factory { ScenarioViewModel(get(), get(), get(named("IO")), get()) }
}
