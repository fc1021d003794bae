package server

import app.url.AppUrlsConfig

/**
 * Fixed backend urls for AppUrlsConfig: primary and fallback are production, secondary is staging.
 */
object ServerEnvironments: AppUrlsConfig {

    private val datingTestUrl: String = "https://backend-staging.example"
    private val mainUrl: String = "https://backend-prod.example"
    private val mainBackupUrl: String = "https://backend-prod.example"

    override val primaryUrl: String get() {
        return mainUrl
    }

    override val fallbackUrl: String get() {
        return mainBackupUrl
    }

    override val secondaryUrl: String get() {
        return datingTestUrl
    }

}
