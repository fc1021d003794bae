/*
 * Dagger component that takes the cookie facade and preferences as component dependencies and
 * exposes them through the CookieDependencies contract.
 */
package app.cookies

import android.content.Context
import app.di10.PreferencesProvider
import dagger.BindsInstance
import dagger.Component
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

@Component(
    dependencies = [CookieFacadeApi::class, PreferencesProvider::class],
)
interface CookieComponent : CookieDependencies {

    /**
     * DispatchersProvider and Context are bound as plain instances, not through another component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            cookieFacadeApi: CookieFacadeApi,
            preferencesApi: PreferencesProvider,
            @BindsInstance dispatchersProvider: DispatchersProvider,
            @BindsInstance context: Context,
        ): CookieComponent
    }
}
