/*
 * Tests two flow helpers. asLoadResult wraps a flow's values and its failure as Result values.
 * combineStateIn combines several flows into a state that lives in a given scope.
 */
package stateutil

import app.result.Result
import flowutil.asLoadResult
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StateUtilTest {
    @Test
    fun aLoadResultIsLoadingThenEachValueThenTheFailure() = runBlocking {
        val failure = IOException("gone")
        // toList completes without throwing, which shows the IOException ends up as the last
        // element instead of being rethrown.
        val results = flow { emit(1); throw failure }.asLoadResult().toList()
        assertEquals(listOf(Result.Loading.instance, Result.Success(1), Result.Failure(failure)), results)
    }

    @Test
    fun combineStateInHoldsTheInitialValueThenTheLatestOfAll() = runBlocking {
        val first = MutableStateFlow(1)
        // A Job created without a parent gives the state's work its own parent, so cancelling it
        // at the end leaves runBlocking's own coroutine running.
        val job = Job()
        val state = first.combineStateIn(flowOf("a"), MutableStateFlow(true), this + job, "none") { n, s, b -> "$n$s$b" }
        assertEquals("none", state.value)
        // first suspends until "1atrue" (1, "a" and true joined) appears, so the test waits for
        // the combination instead of assuming when it runs.
        state.first { it == "1atrue" }
        first.value = 2
        state.first { it == "2atrue" }
        job.cancel()
    }
}
