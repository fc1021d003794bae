/*
 * Forwards each Boolean from the flow it collects to fragment.setProgressVisible unchanged, one
 * call per emitted value, with repeats not filtered out.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val fragment: UserVideosFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onProgressChanged(value)
    }

    private fun onProgressChanged(show: Boolean) {
        fragment.setProgressVisible(show)
    }
}
