package app.analytics7

import app.analytics.CustomerInfo
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * Builds the customer identity from the stored profile: its customer id and email.
 */
class ProfileConfigFactory {

    fun create(profilePreferences: ProfilePreferences) = CustomerInfo(
        customerId = profilePreferences.customerId,
        email = profilePreferences.email
    )
}
