/*
 * Contract for push analytics; every call except trackError takes an optional inApp string.
 */
package app.di.factory

interface PushAnalyticsTracker {
    fun trackPushOpened(inApp: String?)
    fun trackPushDismissed(inApp: String?)
    fun trackPushAction(id: String, data: String, inApp: String?)
    fun trackError(throwable: Throwable)
    fun trackPushNotification(title: String, inApp: String?)
}
