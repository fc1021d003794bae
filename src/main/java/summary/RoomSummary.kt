package summary

/** A room as the room list shows it: its id, name and aliases, and whether it holds unread messages. */
data class RoomSummary(
    val roomId: String,
    val displayName: String?,
    val aliases: List<String>,
    val hasUnreadMessages: Boolean,
)
