/*
 * Reacts to each emitted String by calling fragment.showCommonError with no arguments, so the
 * content of the string never changes what is called.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.flow.FlowCollector

internal class VideoListChangedCollector(
    private val fragment: UserVideosFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onVideoListChanged(value)
    }

    private fun onVideoListChanged(error: String) {
        fragment.showCommonError()
    }
}
