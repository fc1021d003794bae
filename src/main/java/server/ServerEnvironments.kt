package server

import app.url.AppUrlsConfig

/**
 * Fixed backend urls for AppUrlsConfig: primary and fallback are production, secondary is staging.
 */
object ServerEnvironments: AppUrlsConfig {

    private val datingTestUrl: String = "https://backend-staging.example"
    private val mainUrl: String = "https://backend-prod.example"
    private val mainBackupUrl: String = "https://backend-prod.example"

    override fun getPrimaryUrl(): String {
        return mainUrl
    }

    override fun getFallbackUrl(): String {
        return mainBackupUrl
    }

    override fun getSecondaryUrl(): String {
        return datingTestUrl
    }

}
