package matrix

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers of the chat session's work: io for its storage and network reads. */
data class CoroutineDispatchers(val io: CoroutineDispatcher)
