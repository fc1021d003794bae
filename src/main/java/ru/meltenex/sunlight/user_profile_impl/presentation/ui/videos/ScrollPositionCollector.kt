/*
 * Passes each emitted Int? to fragment.scrollToPosition as is, one call per value; a null value is
 * forwarded too rather than skipped.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollPositionCollector(
    private val fragment: UserVideosFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        onScrollPosition(value)
    }

    private fun onScrollPosition(position: Int?) {
        fragment.scrollToPosition(position)
    }
}
