package app.remoteconfig

import A5.o_2
import app.habit.util.g_2
import ge.s_2
import app.main.SwitchLambda
import remote.RemoteConfigService
import z5.h_2

class RemoteConfigRepository : RemoteConfigService {

    val json: s_2 = Sb.a_2.d(SwitchLambda(25))
    val remoteConfig: z5.a_2 = g_2.d().b(h_2::class.java).c()
    val settings: F.a_2

    init {
        val builder = F.a_2()
        val intervals = o_2.j
        // The builder's value 3600 is copied into a fresh instance, which becomes settings.
        builder.a = 3600L
        val built = F.a_2()
        built.a = builder.a
        settings = built
    }
}
