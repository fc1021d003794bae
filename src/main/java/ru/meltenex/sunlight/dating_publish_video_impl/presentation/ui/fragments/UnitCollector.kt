/*
 * FlowCollector for Unit events that calls finishWithResultOk on the fragment for each emission.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class UnitCollector(private val fragment: DatingPublishVideoFragment) : FlowCollector<Unit> {

    /**
     * Forwards straight to onEmitted, so every collected value, including repeats, calls
     * finishWithResultOk again.
     */
    override suspend fun emit(value: Unit) = onEmitted(value)

    suspend fun onEmitted(value: Unit) {
        fragment.finishWithResultOk()
    }
}
