/*
 * Callback contract for components that hand off a URL string to be opened.
 */
package app.navigation11

interface UrlOpenListener {
    fun openUrl(url: String)
}
