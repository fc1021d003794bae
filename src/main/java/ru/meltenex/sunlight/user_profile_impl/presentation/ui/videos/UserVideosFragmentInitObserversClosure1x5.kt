/*
 * Collects viewModel.errorMessages into a VideoListChangedCollector; each emitted message triggers
 * fragment.showCommonError, and the message text itself is not passed on.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x5(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.errorMessages.collect(VideoListChangedCollector(fragment))
    }
}
