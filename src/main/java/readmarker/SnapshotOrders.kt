package readmarker

/**
 * The read markers of a timeline snapshot: the index of the last event that this user has read of the
 * others' messages ([lastMarkedOrder]) and of the last that someone else has read ([lastKnownOrder]);
 * Int.MIN_VALUE when there is none.
 */
data class SnapshotOrders(val lastMarkedOrder: Int, val lastKnownOrder: Int)
