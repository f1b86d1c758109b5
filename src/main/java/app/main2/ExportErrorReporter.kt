package app.main2

import L8.Z_2

import Nd.i_2

import io.pelvivia.app.R

import app.more.k

object ExportErrorReporter : i_2<k> {
    override suspend fun emit(value: k) {
        // Only la.c_2.a produces a message; every other value is ignored.
        if (value == la.c_2.a) {
            val message = H9.a_2(R.string.export_error, Z_2.ERROR)
            H9.b_2.a.q(message)
        }
    }
}
