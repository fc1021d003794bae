package chat

import session.Session

/**
 * The video chat engine's state of its chat session, as StateStore publishes it: chat on without a
 * session yet, chat off, a session being opened, a session open, or the last attempt failed.
 */
sealed class ChatState {
    object ChatEnabledState : ChatState()

    object ChatDisabledState : ChatState()

    object ReadEntity : ChatState()

    data class HiddenEntity(val session: Session) : ChatState()

    data class UnreadEntity(val error: Throwable) : ChatState()
}
