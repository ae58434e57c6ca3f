/*
 * Runs one HTTP exchange as a suspending call. The NetworkRequest is built, passed to the call
 * factory, and the coroutine suspends until ResponseCallback resumes it.
 */
package network

import ah.g0_2
import ah.p0_2
import drawables.NetworkRequest
import drawables.NetworkResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import requests.buildRequest
import requests.toResponse

data class CallFactoryNetworkClient(
    val callFactory: g0_2
) {

    companion object {

        suspend fun <R> a(
            callFactory: g0_2,
            request: NetworkRequest,
            block: suspend (NetworkResponse) -> R
        ): R {
            val call = callFactory.a(request.buildRequest())
            // Suspends until the enqueued call reports back through the callback
            val response = suspendCancellableCoroutine<p0_2> { cont ->
                val callback = ResponseCallback(call, cont)
                call.d(callback)
                // The callback also receives cancellation of the coroutine.
                cont.invokeOnCancellation(callback)
            }
            // use closes the response once block returns or throws.
            return response.use { responseBody ->
                block(responseBody.toResponse())
            }
        }
    }
}
