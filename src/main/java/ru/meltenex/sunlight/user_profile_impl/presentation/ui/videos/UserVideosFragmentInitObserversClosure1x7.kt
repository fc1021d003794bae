/*
 * Collects the flow returned by viewModel.observeLoading into an EditModeCollector, so each
 * Boolean it emits is handed to fragment.updateToolbarMenu.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x7(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.observeLoading().collect(EditModeCollector(fragment))
    }
}
