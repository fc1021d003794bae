/*
 * Supplies an AnalyticsContext from injected dependencies: the screen provider passes straight
 * through, and the user id is read from profile preferences on every access.
 */
package analytics2

import app.resources16.StringProvider
import app.analytics.AnalyticsSink
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticScreenProvider as ScreenProvider
import ru.meltenex.sunlight.prefs.ProfilePreferences

class AnalyticsInfoProvider(
    override val screenProvider: ScreenProvider,
    private val profilePreferences: ProfilePreferences,
    private val resourceProvider: StringProvider,
    private val analyticCommonInfoProvider: AnalyticsSink,
) : AnalyticsContext {

    /**
     * A blank or empty user name becomes null instead of an empty id.
     */
    override val userId: String? get() = profilePreferences.userName.ifBlank { null }

    /**
     * Typed Nothing?, so it can only ever be null.
     */
    override val bucketFactory: Nothing? get() = null

}
