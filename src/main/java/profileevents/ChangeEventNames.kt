/*
 * Builds per-user event keys by appending userId to a fixed prefix with no separator.
 */
package profileevents

object ChangeEventNames {
    fun editingChangedEvent(userId: String) = "SUCCESS_EDITING_CHANGED" + userId
    fun settingsChangedEvent(userId: String) = "SUCCESS_SETTINGS_CHANGED" + userId
}
