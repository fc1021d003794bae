package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.FlowCollector

class ProgressFilterCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int> {

    /**
     * For example, 0, 5 and 100 reach the collector, but 7 and 12 are dropped.
     */
    override suspend fun emit(value: Int) {
        // Passes on only values that are multiples of 5
        if (value % 5 == 0) {
            collector.emit(value)
        }
    }
}
