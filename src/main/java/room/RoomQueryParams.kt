package room

/** Which room summaries to list: those whose membership of this session's user is one of [memberships] ("join", "invite", ...). */
data class RoomQueryParams(val memberships: Set<String>)
