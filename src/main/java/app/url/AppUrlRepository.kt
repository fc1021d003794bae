package app.url

import app.apiserver.ApiServerPreferences

/**
 * Reads and writes the active server through preferences, never returning a blank current URL.
 */
class AppUrlRepository(
    private val appUrlsConfig: AppUrlsConfig,
    private val prefs: ApiServerPreferences
) : AppUrlStore {

    // A blank stored server is replaced by the primary URL, which is saved for later reads.
    override val currentUrl: String
        get() = prefs.currentApiServer.ifBlank {
            // Saving here means the fallback to the primary URL runs once, until the preference is
            // cleared.
            initialUrl.also(::saveUrl)
        }

    override val defaultUrl: String
        get() = appUrlsConfig.fallbackUrl

    override fun saveUrl(url: String) {
        prefs.currentApiServer = url
    }

    /**
     * Primary first, then secondary; the fallback URL is not included.
     */
    override val urlList: List<String>
        get() = listOf(appUrlsConfig.primaryUrl, appUrlsConfig.secondaryUrl)

    private var initialUrl: String = appUrlsConfig.primaryUrl
}
