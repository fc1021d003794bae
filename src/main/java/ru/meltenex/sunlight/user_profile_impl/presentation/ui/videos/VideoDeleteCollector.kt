/*
 * Forwards each emitted String to fragment.showDeleteDialog unchanged, one call per value; the
 * collector holds no state between emissions.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.flow.FlowCollector

internal class VideoDeleteCollector(
    private val fragment: UserVideosFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onDeleteVideoRequested(value)
    }

    private fun onDeleteVideoRequested(id: String) {
        fragment.showDeleteDialog(id)
    }
}
