/*
 * Passes each string emitted by a flow to the fragment, which shows it in an error dialog.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class StringCollector(
    private val fragment: DatingPublishVideoFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.showError(value)
    }
}
