package preferences

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

/**
 * Remembers which customer has already been offered the video review feedback campaign.
 */
class Preferences(context: Context) : BasePreferences("ux_feedback_preferences", context) {

    val seenCustomerId: String?
        get() = getString(SEEN_CUSTOMER_ID, null)

    fun markSeen(customerId: String) = putString(SEEN_CUSTOMER_ID, customerId)

    private companion object {
        const val SEEN_CUSTOMER_ID = "seen_customer_id"
    }
}
