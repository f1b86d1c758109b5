/*
 * Checks that the call still accepts exchanges and has no body open, then asks the call's exchange
 * finder for a connection and builds a codec on it. It wraps these in an Exchange attached to the
 * call, marks both bodies open, and passes the request down a copy of the chain bound to that
 * exchange. Connection failures are recorded with the finder before they are rethrown as
 * RouteException.
 */
package app.network

import app.common.Interceptor
import app.common.Response
import app.network.chain.RealInterceptorChain
import app.network.exchange.Exchange
import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
    override fun intercept(chain: RealInterceptorChain): Response {
        val call = chain.call
        synchronized(call) {
            // These checks run under the call's lock, the same lock that guards the body-open
            // flags set further down.
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        val codec = try {
            exchangeFinder.find(
                chain.connectTimeoutMillis,
                chain.readTimeoutMillis,
                chain.writeTimeoutMillis,
                client.g,
                chain.request.method != "GET"
            ).newCodec(client, chain)
        } catch (e: RouteException) {
            // A RouteException already wraps a connect failure, so its last cause is tracked; a
            // plain IOException is tracked and then wrapped, so callers see a single route failure
            // type.
            exchangeFinder.trackFailure(e.lastConnectException)
            throw e
        } catch (e: IOException) {
            exchangeFinder.trackFailure(e)
            throw RouteException(e)
        }
        val exchange = Exchange().apply {
            this.call = call
            finder = exchangeFinder
            this.codec = codec
            connection = codec.connection
        }
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        // Both bodies stay open until the exchange completes
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // Cancellation is checked after the exchange is attached and the bodies are marked open,
        // so a cancel that races with setup still ends in an IOException.
        if (call.canceled) {
            throw IOException("Canceled")
        }
        val connectedChain =
            chain.copy(exchange = exchange)
        return connectedChain.proceed(chain.request)
    }
}
