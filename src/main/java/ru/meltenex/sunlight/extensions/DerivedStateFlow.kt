package ru.meltenex.sunlight.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A state flow derived from another: [value] is computed on each read by [getValue], and collectors
 * get [flow]'s emissions, each distinct value once.
 */
internal class DerivedStateFlow<T>(
    private val getValue: () -> T,
    private val flow: Flow<T>,
) : StateFlow<T> {

    override val value: T
        get() = getValue()

    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.distinctUntilChanged().collect(collector)
        awaitCancellationForever()
    }

    private suspend fun awaitCancellationForever(): Nothing = kotlinx.coroutines.awaitCancellation()
}
