/*
 * Notifications page content with a check for usable button text.
 */
package auth

data class NotificationsPage(
    val title: String,
    val imageUrl: String,
    val agreeButtonText: String,
    val agreeButtonAdditionalText: String?,
    val agreeButtonShowIcon: Boolean,
    val disagreeButtonText: String
) {
    /**
     * True if either label has a non-whitespace character; if both are blank, yields false.
     */
    fun hasButtonText(): Boolean {
        return agreeButtonText.isNotBlank() || disagreeButtonText.isNotBlank()
    }
}
