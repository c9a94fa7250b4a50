package flowutil

import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** Loading first, then each value as Success; a failure ends it with Failure. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.asLoadResult(): Flow<Result<T>> =
    map<T, Result<T>> { Result.Success(it) }
        .onStart { emit(Result.Loading.instance as Result<T>) }
        .catch { emit(Result.Failure(it) as Result<T>) }
