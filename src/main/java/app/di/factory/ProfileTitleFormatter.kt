/*
 * Masks the stored user name in titles and builds an identity label from the customer id or the
 * Pushwoosh HWID.
 */
package app.di.factory

import com.pushwoosh.Pushwoosh
import ru.meltenex.sunlight.prefs.ProfilePreferences

class ProfileTitleFormatter(
    private val profilePreferences: ProfilePreferences
) {
    // Replaces the user's name in the title with the "Name" placeholder
    fun formatTitle(title: String?): String? {
        title ?: return null

        val name = profilePreferences.userName
        // Names need two or more Latin or Cyrillic letters, digits or underscores, so "A" or an
        // empty name is never masked.
        val isValidName = name.matches(Regex("^([а-яА-Я\\w\\d]{2,})$"))

        return if (isValidName && title.contains(name)) {
            title.replace(name, "Name")
        } else {
            title
        }
    }

    fun getIdentityLabel(): String {
        val customerId = profilePreferences.customerId

        // A customerId of only whitespace falls back to the HWID.
        return if (customerId.trim().isNotEmpty()) {
            "CustomerId: $customerId"
        } else {
            val hwid = Pushwoosh.getInstance().hwid

            "HWID PW: $hwid"
        }
    }
}
