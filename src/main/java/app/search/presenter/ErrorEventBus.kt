/*
 * Turns error callbacks into a stream of Unit signals that collectors read from a single channel.
 */
package app.search.presenter

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ErrorCallback

class ErrorEventBus : ErrorCallback {

    private var errorChannel = Channel<Unit>()
    private val errorFlow: Flow<Unit> = errorChannel.receiveAsFlow()

    override fun onError(isError: Unit) {
        // The default channel is a rendezvous channel, so trySend drops the signal unless a
        // collector is already waiting.
        errorChannel.trySend(isError)
    }

    fun getErrorFlow(): Flow<Unit> = errorFlow
}
