package org.gallarel.android.sdk.api.session.room

/** The order in which room summaries are listed. */
enum class RoomSortOrder {
    NAME,
    ACTIVITY,
    PRIORITY_AND_ACTIVITY,
    NONE
}
