package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x2(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the videos flow stays active; each index of the selected video,
        // recomputed on every refreshed list, goes to ScrollPositionCollector.
        fragment.viewModel.selectedIndexFlow.collect(ScrollPositionCollector(fragment))
    }
}
