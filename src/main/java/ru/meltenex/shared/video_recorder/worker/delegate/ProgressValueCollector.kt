/*
 * Unwraps each incoming value as a ProgressChanged state and emits its progress integer.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.shared.video_recorder.converter.Transcoder

class ProgressValueCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // This cast throws ClassCastException for any other type, so upstream must filter first.
        val state = value as Transcoder.TranscodeState.ProgressChanged
        collector.emit(state.progress)
    }
}
