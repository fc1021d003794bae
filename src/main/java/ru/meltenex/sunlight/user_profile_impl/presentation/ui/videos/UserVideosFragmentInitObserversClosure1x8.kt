package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.CoroutineScope

internal class UserVideosFragmentInitObserversClosure1x8(
    private val fragment: UserVideosFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The effect delegate's record signal (a tap on the add tile by a signed-in user) opens
        // the sheet that records a new video.
        fragment.viewModel.observeErrors().collect { fragment.showBloggerSheet() }
    }
}
