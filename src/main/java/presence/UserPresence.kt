package presence

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum

/**
 * Holds a user's presence snapshot; unknown fields stay null and presence defaults to offline.
 */
data class UserPresence(
    val lastActiveAgo: Long? = null,
    val statusMessage: String? = null,
    val isCurrentlyActive: Boolean? = null,
    val presence: PresenceEnum = PresenceEnum.OFFLINE
)
