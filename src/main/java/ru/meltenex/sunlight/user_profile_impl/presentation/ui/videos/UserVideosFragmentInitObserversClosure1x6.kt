/*
 * Collects viewModel.loaderState until the coroutine is cancelled, so each Boolean it emits
 * reaches fragment.setProgressVisible through a ProgressCollector.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x6(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loaderState.collect(ProgressCollector(fragment))
    }
}
