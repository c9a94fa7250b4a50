/*
 * Checks the package's withTimeoutOrNull: a block that finishes in time gives its value, a block
 * that outlasts its time gives null, and a zero timeout gives null without entering the block.
 */
package app.coroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class WithTimeoutOrNullTest {

    @Test
    fun givesTheValueOrNullOnTimeout() = runBlocking {
        assertEquals("done", withTimeoutOrNull(1000) { "done" })
        assertNull(withTimeoutOrNull(10) {
            delay(1000)
            "late"
        })
    }

    @Test
    fun noTimeLeftNeverRunsTheBlock() = runBlocking {
        var ran = false
        assertNull(withTimeoutOrNull(0) { ran = true })
        assertFalse(ran)
    }
}
