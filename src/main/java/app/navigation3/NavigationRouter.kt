package app.navigation3

import android.content.Context
import app.screen.NavigationShareAction

/**
 * Navigation surface for opening URLs, on top of the routing inherited from
 * [NavigationShareAction].
 */
interface NavigationRouter : NavigationShareAction {

    /**
     * Opens [url].
     *
     * @param context UI context used to launch the resolved Activity intent.
     * @param url URL or deeplink to open.
     */
    fun openUrl(context: Context, url: String)

    /**
     * Opens [url] in the in-app browser, showing [title].
     *
     * @param context UI context used to host the browser.
     * @param url URL to render.
     * @param title title shown with the page.
     */
    fun openInAppBrowser(context: Context, url: String, title: String)
}
