package session

/** What a chat session was signed in with: its user's chat id. */
class SessionParams(val userId: String)
