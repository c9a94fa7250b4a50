// Stand-in for Room's CoroutinesRoom (Room isn't served here): running a database callable for a caller's continuation (execute), and a flow of a query that runs again when its tables change (createFlow).
@file:Suppress("INVISIBLE_REFERENCE") // Result.Failure: the form a failed result takes in a raw continuation
package androidx.room

import app.coroutines.Continuation
import app.room.Database
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object CoroutinesRoom {
    /** Runs callable on the calling thread and resumes continuation with its value or its failure. */
    @JvmStatic
    fun <R> execute(database: Database, callable: Callable<R>, continuation: Continuation<in R>): Any {
        val result: Any? = try {
            callable.call()
        } catch (failure: Throwable) {
            Result.Failure(failure)
        }
        continuation.resumeWith(result)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    /** Emits the result of callable when collected, and again after each change to one of tableNames. */
    @JvmStatic
    fun <R> createFlow(database: Database, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        database.addObserver(tableNames, observer)
        try {
            changes.trySend(Unit)
            for (change in changes) {
                // The query runs in the collector's context in this stub, unlike Room, which runs
                // it on the database's query executor.
                emit(callable.call())
            }
        } finally {
            database.removeObserver(observer)
        }
    }
}
