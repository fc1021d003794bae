/*
 * Derives a StateFlow from a transform, giving DerivedStateFlow a getter that reapplies the
 * transform to the source's current value plus the source's mapped emissions.
 */
package ru.meltenex.sunlight.extensions

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

fun <T1, R> StateFlow<T1>.mapState(transform: (value: T1) -> R): StateFlow<R> {
    return DerivedStateFlow(
        { applyToValue(transform, this) },
        map(transform)
    )
}

private fun <T, R> applyToValue(
    function: (value: T) -> R,
    flow: StateFlow<T>
): R {
    return function(flow.value)
}
