package session

/** What a chat session was signed in with: its user's chat id and the address of its chat server. */
class SessionParams(val userId: String, val homeServerUrl: String)
