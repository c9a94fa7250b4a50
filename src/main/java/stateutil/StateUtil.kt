package stateutil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The latest values of three flows, transformed, as a state held in scope from now on. */
fun <A, B, C, R> Flow<A>.combineStateIn(
    second: Flow<B>,
    third: Flow<C>,
    scope: CoroutineScope,
    initialValue: R,
    transform: suspend (A, B, C) -> R,
): StateFlow<R> = combine(this, second, third, transform).stateIn(scope, SharingStarted.Eagerly, initialValue)
