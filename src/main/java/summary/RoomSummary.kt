package summary

import timeline.LatestEventInfo

/**
 * A room as the room list shows it: its id, name and aliases, whether it holds unread messages, this
 * session's user's membership ("join", "invite", "leave", "ban"), the other members with theirs, who
 * invited this user, the latest message, how many messages this user hasn't read and whether this user
 * ignores the other member.
 */
data class RoomSummary(
    val roomId: String,
    val displayName: String?,
    val aliases: List<String>,
    val hasUnreadMessages: Boolean,
    val membership: String = "join",
    val otherMembers: Map<String, String> = emptyMap(),
    val inviterId: String? = null,
    val latestPreviewableEvent: LatestEventInfo? = null,
    val notificationCount: Int = 0,
    val isOtherMemberIgnored: Boolean = false,
)
