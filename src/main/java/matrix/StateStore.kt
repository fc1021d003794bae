package matrix

import chat.ChatState
import session.Session
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.extensions.mapState

object StateStore {

    private val stateSource: MutableStateFlow<ChatState> = MutableStateFlow(ChatState.ChatEnabledState)

    /**
     * Exposes the same flow as stateSource, seen read-only through the StateFlow type.
     */
    val stateFlow: StateFlow<ChatState> by lazy {
        stateSource
    }

    var scope: CoroutineScope? = null

    private fun createMappedFlow(): StateFlow<Session?> {
        // Gives the session only while the state is HiddenEntity; every other state maps to null.
        return stateFlow.mapState { state ->
            (state as? ChatState.HiddenEntity)?.session
        }
    }

    val mappedFlow: StateFlow<Session?> by lazy {
        createMappedFlow()
    }

    /**
     * This is a snapshot of mappedFlow, so it is null unless the current state is HiddenEntity.
     */
    val currentValue: Session?
        get() = mappedFlow.value

    /** The store itself, for callers that read it as a holder's instance. */
    val instance: StateStore
        get() = this

    /** The open session, or null: the same as [currentValue]. */
    fun peekSession(): Session? = currentValue

    fun setState(state: ChatState) {
        stateSource.value = state
    }
}
