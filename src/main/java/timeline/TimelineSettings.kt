package timeline

/** How a room's timeline starts: the number of latest events it loads first. */
data class TimelineSettings(val initialSize: Int)
