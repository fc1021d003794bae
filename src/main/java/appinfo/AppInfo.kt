package appinfo

/**
 * What the app build tells about itself; the dating onboarding shows its close button on the last
 * slide only where [isVersionEnabled].
 */
interface AppInfo {
    val isVersionEnabled: Boolean
    val isDating: Boolean
}
