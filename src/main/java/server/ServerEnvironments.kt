package server

import app.url.AppUrlsConfig

/**
 * Fixed backend urls for AppUrlsConfig: primary and fallback are production, secondary is staging.
 */
object ServerEnvironments: AppUrlsConfig {

    // A setting: the system property points every run at another server (the stand-in of stubs/backend).
    const val URL_SETTING: String = "backend.url"

    private val datingTestUrl: String = "https://backend-staging.example"
    private val mainUrl: String = "https://backend-prod.example"
    private val mainBackupUrl: String = "https://backend-prod.example"

    override val primaryUrl: String get() {
        return System.getProperty(URL_SETTING) ?: mainUrl
    }

    override val fallbackUrl: String get() {
        return System.getProperty(URL_SETTING) ?: mainBackupUrl
    }

    override val secondaryUrl: String get() {
        return System.getProperty(URL_SETTING) ?: datingTestUrl
    }

}
