/*
 * Creates and recognises local room IDs, marked by a fixed prefix before a random UUID.
 */
package chat.localroom

import java.util.UUID

object LocalRoomIds {
    fun newLocalRoomId(): String {
        return "!local." + UUID.randomUUID()
    }

    fun isLocalRoomId(roomId: String): Boolean = roomId.startsWith("!local.")
}
