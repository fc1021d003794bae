/*
 * Contract for reading and saving the active API server URL, which AppUrlRepository backs with
 * preferences.
 */
package app.url

interface AppUrlStore {
    /**
     * In AppUrlRepository, reading this value saves the primary URL when the stored one is blank.
     */
    val currentUrl: String
    val defaultUrl: String
    val urlList: List<String>
    fun saveUrl(url: String)
}
