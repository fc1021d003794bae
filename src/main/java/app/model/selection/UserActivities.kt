/*
 * Wraps a single unread-events flag with value equality.
 */
package app.model.selection

class UserActivities(
    val hasUnreadEvents: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivities) return false

        if (hasUnreadEvents != other.hasUnreadEvents) return false

        return true
    }

    /**
     * Delegates to Boolean.hashCode, which on the JVM gives 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        return hasUnreadEvents.hashCode()
    }

    override fun toString(): String {
        return "UserActivities(hasUnreadEvents=$hasUnreadEvents)"
    }
}
