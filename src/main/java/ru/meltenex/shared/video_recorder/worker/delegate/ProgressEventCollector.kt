/*
 * Forwards to the wrapped collector only values that are
 * Transcoder.TranscodeState.ProgressChanged; every other upstream value is dropped silently.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.shared.video_recorder.converter.Transcoder

class ProgressEventCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is Transcoder.TranscodeState.ProgressChanged) {
            collector.emit(value)
        }
    }
}
