/*
 * Stores one live location share as a Realm object. Every constructor parameter has a default,
 * which gives Realm the no-argument constructor it needs, and the nullable fields start unset.
 */
package location.live

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Live location share entity.
 */
open class LiveLocationShare(
    var eventId: String = "",
    var relatedEventIds: RealmList<String> = RealmList(),
    var roomId: String = "",
    var userId: String = "",
    var isActive: Boolean? = null,
    var startOfLiveTimestampMillis: Long? = null,
    var endOfLiveTimestampMillis: Long? = null,
    var lastLocationContent: String? = null,
) : RealmObject() {
    companion object
}
