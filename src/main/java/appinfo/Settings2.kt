package appinfo

import ui.labels.Captions
import ui.labels.FeatureFlags
import ui.labels.Labels

/**
 * Client settings, read-only; language is the only nullable value.
 */
interface Settings2 {

    val apiKey: String
    val endpoint: String
    val deviceId: String
    val language: String?

    val region: String
    val version: String
    val secret: String
    val token: String
    val userAgent: String
    val timeout: Int
    /**
     * Typed as Captions, a labels type, not a numeric policy.
     */
    val retryPolicy: Captions
    val cacheSize: Int
    val logLevel: Labels
    val pathPrefix: String
    val host: String
    val scheme: String
    val certificate: FeatureFlags
    val appInfo: AppInfo

    /**
     * Small icon of the app's notifications (a drawable id).
     */
    val notificationIcon: Int get() = ru.galrenix.appdating.R.drawable.notifications_icon

    /**
     * The app's icon, the large icon of a notification that loads none.
     */
    val appIcon: Int get() = ru.galrenix.appdating.R.mipmap.ic_launcher
}
