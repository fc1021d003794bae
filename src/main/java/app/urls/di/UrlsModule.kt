/*
 * Supplies the bindings behind AppUrlStore: preferences come from the bound Context and are
 * combined with the bound AppUrlsConfig in an AppUrlRepository.
 */
package app.urls.di

import android.content.Context
import app.apiserver.ApiServerPreferences
import app.url.AppUrlRepository
import app.url.AppUrlStore
import app.url.AppUrlsConfig
import dagger.Module
import dagger.Provides

@Module
class UrlsModule {

    /**
     * No provider here is scoped, so each request creates a new repository.
     */
    @Provides
    fun createUrlsRepository(
        appUrlsConfig: AppUrlsConfig,
        prefs: ApiServerPreferences,
    
    ): AppUrlStore {
        return AppUrlRepository(
            appUrlsConfig = appUrlsConfig,
            prefs = prefs,
            
        )
    }

    /**
     * Likewise, each request makes new preferences from the Context.
     */
    @Provides
    fun createPreferences(
        context: Context,
    
    ): ApiServerPreferences {
        return ApiServerPreferences(context)
    }
}
