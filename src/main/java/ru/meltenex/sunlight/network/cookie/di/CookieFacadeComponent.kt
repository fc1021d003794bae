package ru.meltenex.sunlight.network.cookie.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import app.url.AppUrlStore

/**
 * Component that exposes the cookie facade; it needs no other feature APIs.
 */
@Component(
        dependencies = [],
        modules = [CookieFacadeModule::class]
)
/**
 * It inherits the facade getter from the public API, so callers only see that interface.
 */
interface CookieFacadeComponent : CookieFacadeApi {

    /**
     * Creates an instance of the cookie facade component.
     */
    @Component.Factory
    interface Factory {
        /**
         * Both values are bound as instances, so the module can take them as plain parameters
         * without any feature dependency.
         */
        fun create(
                @BindsInstance context: Context,
                @BindsInstance apiServerProvider: AppUrlStore,
        ): CookieFacadeComponent
    }
}
