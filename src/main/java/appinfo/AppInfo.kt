package appinfo

/**
 * What the app build tells about itself; the dating onboarding shows its close button on the last
 * slide only where [isVersionEnabled], and deep links are observed only where [isDeeplinkEnabled].
 */
interface AppInfo {
    val isVersionEnabled: Boolean
    val isDating: Boolean
    val isDeeplinkEnabled: Boolean
}
