/*
 * Suspend block that collects the fragment view model's errorMessages flow and passes each value
 * to a StringCollector built for that fragment.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import kotlinx.coroutines.CoroutineScope

internal class DatingPublishVideoFragmentInitObserversClosure1x2(
    private val fragment: DatingPublishVideoFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored; collect suspends until the flow completes or the calling
        // coroutine is cancelled.
        fragment.viewModel.errorMessages.collect(StringCollector(fragment))
    }
}
