package signout

/** Ends a chat session: locally only, or on the home server too. */
interface SignOutService {
    suspend fun signOut(signOutFromHomeServer: Boolean)
}
