/*
 * ComponentFactory that keeps the cookie facade, preferences, dispatchers and Context, and hands
 * them to a component factory whenever a cookie component is requested.
 */
package app.cookies

import android.content.Context
import app.component.container.ComponentFactory
import app.di10.PreferencesProvider
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

internal class CookieComponentProvider(
    private val cookieFacadeApi: CookieFacadeApi,
    private val preferencesApi: PreferencesProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val context: Context,
) : ComponentFactory<CookieDependencies> {

    override fun buildComponent(identifier: String): CookieDependencies {
        // Arguments go in the order that create declares: facade, preferences, dispatchers, then
        // Context.
        return CookieSessionComponent
            .createFactory()
            .create(cookieFacadeApi, preferencesApi, dispatchersProvider, context)
    }
}
