/*
 * Shares a video without making the caller wait: each request is launched on a scope owned by the
 * instance and runs on the IO dispatcher.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository

internal class ShareVideoInteractorImpl(
    private val privoFenRepository: PrivoFenRepository
) : ShareVideoInteractor {

    /**
     * SupervisorJob keeps one failed share from cancelling the scope, so later shareVideo calls
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun shareVideo(id: String) {
        scope.launch {
            privoFenRepository.shareVideo(id)
        }
    }
}
