/*
 * Adds the stored profile user id as "uid" under the "user" node of the analytics parameters.
 */
package analytics.profile

import app.analytics.model.SessionState
import app.analytics.params2.AnalyticsParamsEnricher
import ru.meltenex.sunlight.prefs.ProfilePreferences
import util.getOrCreateNode

class ProfileUserIdTracker(
    private val profilePreferences: ProfilePreferences
) : AnalyticsParamsEnricher {

    override suspend fun enrich(
        parameters: MutableMap<String, Any?>,
        sessionState: SessionState
    ) {
        parameters.getOrCreateNode("user") {
            putUserId()
        }
    }

    private fun MutableMap<String, Any?>.putUserId() {
        // An empty stored id is written as null, so the key is still present but carries no value.
        put("uid", profilePreferences.getUid().takeIf { it.isNotEmpty() })
    }
}
