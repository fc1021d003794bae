/*
 * Collects the fragment view model's selectedIndexFlow and passes each emitted value, which may be
 * null, to the fragment's scrollToPosition.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

private object VideoCountCollector {

    suspend fun UserVideosFragment.collectVideoCount() {
        viewModel.selectedIndexFlow.collect { updateVideoCount(it) }
    }

    private suspend fun UserVideosFragment.updateVideoCount(videoCount: Int?) {
        scrollToPosition(videoCount)
    }
}
