/*
 * Collects viewModel.showDeleteDialog until the coroutine is cancelled; each emitted String goes
 * through VideoDeleteCollector to fragment.showDeleteDialog with that same value.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x4(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.showDeleteDialog.collect(VideoDeleteCollector(fragment))
    }
}
