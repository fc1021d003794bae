/*
 * A Dagger component that builds UrlsModule's graph from a Context and an AppUrlsConfig bound at
 * creation, and exposes the AppUrlStore.
 */
package app.urls.di

import android.content.Context
import app.url.AppUrlsConfig
import dagger.BindsInstance
import dagger.Component

@Component(modules = [UrlsModule::class])
interface UrlsComponent : UrlsProvider {

    @Component.Factory
    interface Factory {
        /**
         * Both arguments go straight into the graph for UrlsModule to inject.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance appUrlsConfig: AppUrlsConfig
        ): UrlsComponent
    }
}
