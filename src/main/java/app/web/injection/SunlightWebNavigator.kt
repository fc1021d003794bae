/*
 * Serves NavigationRouter web requests by wrapping the URL, and an optional title, into a
 * DatingWebScreen and navigating there through DefaultsHolder.
 */
package app.web.injection

import android.content.Context
import app.navigation3.NavigationRouter
import app.router.DefaultsHolder
import ru.galrenix.appdating.feature.web.DatingWebScreen

/**
 * Адаптер между [NavigationRouter] и [DefaultsHolder].
 * */
class SunlightWebNavigator(
    private val sunlightRouter: DefaultsHolder
) : NavigationRouter {

    /**
     * Like openInAppBrowser, this opens the URL as an in-app DatingWebScreen, only without a
     * title.
     */
    override fun openUrl(context: Context, url: String) {
        sunlightRouter.navigateTo(DatingWebScreen.createScreen(url))
    }

    override fun openInAppBrowser(context: Context, url: String, title: String) {
        val screen = DatingWebScreen.createScreen(url = url, title = title)
        sunlightRouter.navigateTo(screen)
    }

    /**
     * JvmField exposes WEB_ROUTE_CODE to Java callers as a plain static field.
     */
    companion object {
        /**
         * Код роута для открытия web страниц, берётся по умолчанию из [DefaultsHolder].
         * */
        @JvmField
        val WEB_ROUTE_CODE = DefaultsHolder.DEFAULT_INDEX
    }
}
