/*
 * Builds a media source for a URL and registers it under a tag, then optionally caches the video,
 * all in a fire-and-forget coroutine on the IO dispatcher.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import app.state.MediaSourceStore
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.VideoCacheRepository

class LoadVideoInteractor(
    private val videoBoundary: MediaSourceStore,
    private val loadVideoRepository: VideoCacheRepository,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * SupervisorJob keeps one failed load from cancelling this scope and later loads.
     */
    private val scope = CoroutineScope(dispatchersProvider.io() + SupervisorJob())

    fun load(url: String, tag: String, cache: Boolean = false) {
        scope.launch {
            videoBoundary.addSource(
                loadVideoRepository.createMediaSource(url),
                tag
            )
            // Caching starts only after the source has been added, in the same coroutine.
            if (cache) {
                loadVideoRepository.cacheVideo(url)
            }
        }
    }

}
