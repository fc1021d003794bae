package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.flow.FlowCollector

internal class VideosReloadCollector(
    private val fragment: UserVideosFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        onVideosReloaded(value)
    }

    /**
     * The emitted Unit carries no data; every reload event triggers one viewModel.retryLoad
     * call, which reloads the list through reloadVideos.
     */
    private fun onVideosReloaded(unit: Unit) {
        fragment.viewModel.retryLoad()
    }
}
