package app.di

import home.HomeViewModel

// Module holding a factory definition that builds HomeViewModel.
val appModules: Oe.a_2 = run {
    val module = Oe.a_2()
    // Index 0 is the HomeViewModel branch and must match the class registered below.
    val factory = ServiceFactory(0)
    val scopeQualifier: Qe.b_2 = Re.a_2.c
    val kind = Ke.b_2.Factory
    y3.B0_2.c(Ke.a_2(scopeQualifier, HomeViewModel::class, null, factory, kind), module)
    module
}
