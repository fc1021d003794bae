/*
 * Suspend block that collects the view model's successEvents flow, so each event reaches a
 * UnitCollector that calls finishWithResultOk on the fragment.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import kotlinx.coroutines.CoroutineScope

internal class DatingPublishVideoFragmentInitObserversClosure1x3(
    private val fragment: DatingPublishVideoFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.successEvents.collect(UnitCollector(fragment))
    }
}
