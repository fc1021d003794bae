package app.feedback.ui

import android.content.Context
import xyz.ixrenia.screenshot.ApiEndpoint

/**
 * Builds the feedback service's addresses from the address that the settings hold
 * (apiUrlDedicated, empty until the app sets one).
 */
class UrlBuilder(context: Context, private val config: SettingsStore) {

    fun getBaseUrl(): String = config.apiUrlDedicated

    fun forEndpoint(endpoint: ApiEndpoint): RequestUrl = RequestUrl(getBaseUrl().trimEnd('/') + "/" + endpoint.path)
}
