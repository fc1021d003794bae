/*
 * Converts a stored presence entity to UserPresence, leaving out userId, avatar and display name.
 */
package app.presence

import presence.UserPresence

internal fun PresenceEntity.toDomain(): UserPresence =
    UserPresence(
        lastActiveAgo,
        statusMessage,
        isCurrentlyActive,
        presence
    )
