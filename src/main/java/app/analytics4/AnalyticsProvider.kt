/*
 * Groups a navigator, an analytics tracker and its event config so consumers get all three
 * together.
 */
package app.analytics4

import app.navigator.Navigator
import ru.meltenex.analytic.Analytics
import ru.meltenex.analytic.AnalyticConfig

interface AnalyticsProvider {
    val navigator: Navigator
    val tracker: Analytics
    val events: AnalyticConfig
}
