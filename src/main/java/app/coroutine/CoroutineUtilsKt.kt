/*
 * Wraps kotlinx withTimeoutOrNull so that a zero or negative timeout returns null at once, without
 * running the block.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull as kotlinxWithTimeoutOrNull

suspend inline fun <T> withTimeoutOrNull(
    timeMillis: Long,
    noinline block: suspend CoroutineScope.() -> T
): T? {
    if (timeMillis <= 0L) return null
    return kotlinxWithTimeoutOrNull(timeMillis, block)
}
