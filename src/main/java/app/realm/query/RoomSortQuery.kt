/*
 * Applies one of the room sort orders to a Realm query over J_2 and returns the same query for
 * chaining.
 */
package app.realm.query

import io.realm.RealmQuery
import io.realm.Sort
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.internal.database.model.J_2

internal fun RealmQuery<J_2>.sortRoomsBy(sortOrder: RoomSortOrder): RealmQuery<J_2> {
    when (sortOrder) {
        RoomSortOrder.NAME              -> sort("displayName", Sort.ASCENDING)
        RoomSortOrder.ACTIVITY          -> sort("lastActivityTime", Sort.DESCENDING)
        // Sorts by three keys in turn: isFavourite descending, then isLowPriority ascending, then
        // lastActivityTime descending, so the most recent rooms come first among rooms with equal
        // flags.
        RoomSortOrder.PRIORITY_AND_ACTIVITY -> sort(
                arrayOf(
                        "isFavourite",
                        "isLowPriority",
                        "lastActivityTime"
                ),
                arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING)
        )
        else                            -> Unit
    }
    // Any other order falls to the else branch and leaves the query unsorted; either way the same
    // query object is returned.
    return this
}
