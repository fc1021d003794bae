/*
 * Suspends while collecting viewModel.needRefreshVideos, handing every emitted Unit to a
 * VideosReloadCollector, so each event leads to one viewModel.retryLoad call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x3(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.needRefreshVideos.collect(VideosReloadCollector(fragment))
    }
}
