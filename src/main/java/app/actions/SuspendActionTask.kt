package app.actions

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.EmptyCoroutineContext

/** Runs [action] as an interruptible blocking call. */
suspend fun dispatchAction(action: () -> Any?): Any? =
    runInterruptible(EmptyCoroutineContext) { action() }

/** Runs [action] like [dispatchAction], failing once [timeMillis] has passed. */
suspend fun awaitActionResult(timeMillis: Long, action: () -> Any?): Any? = withTimeout(timeMillis) {
    // On timeout the blocking action's thread is interrupted and TimeoutCancellationException is
    // thrown.
    dispatchAction(action)
}
