/*
 * Holds an optional source string that the NorroZa chat events report.
 */
package app.analytics11

data class NotificationAnalyticsBlock(val source: String? = null)
