/*
 * Blocks or unblocks a user by id, each through a suspending call.
 */
package app.chat

public interface UserBlockManager {
    public suspend fun blockUser(userId: String)

    public suspend fun unblockUser(userId: String)
}
