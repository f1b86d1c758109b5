/*
 * Hands ExportErrorReporter to repository.b.b; if that returns, throws u_2(0).
 */
package app.main2

import Kd.u_2

import Nd.U_2

class ExportCoroutine(
    private val repository: U_2
) {

    suspend fun run() {
        repository.b.b(ExportErrorReporter)
        throw u_2(0)
    }
}
