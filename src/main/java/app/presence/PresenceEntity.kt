/*
 * Persists a user's presence in Realm, storing the enum as its constant name in a string field
 * that the presence property converts to and from.
 */
package app.presence

import io.realm.RealmObject
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum

open class PresenceEntity(

    var userId: String = "",
    var lastActiveAgo: Long? = null,
    var statusMessage: String? = null,
    var isCurrentlyActive: Boolean? = null,
    var avatarUrl: String? = null,
    var displayName: String? = null

) : RealmObject() {

    // Holds the name of a PresenceEnum constant, exposed through [presence]
    var presenceState: String = "UNAVAILABLE"

    companion object

    var presence: PresenceEnum
        get() {
            // valueOf throws IllegalArgumentException if presenceState holds a name that no
            // PresenceEnum constant has.
            return PresenceEnum.valueOf(presenceState)
        }
        set(value) {
            presenceState = value.name
        }
}
