/*
 * Adapts the generated Dagger factory to ComponentFactory, building UrlsComponent from the stored
 * Context and config.
 */
package app.urls.di

import android.content.Context
import app.url.AppUrlsConfig
import app.component.container.ComponentFactory

class UrlsComponentBuilder(
    private val context: Context,
    private val appUrlsConfig: AppUrlsConfig,
): ComponentFactory<UrlsProvider> {
    /**
     * The identifier is ignored, and each call creates a new component.
     */
    override fun buildComponent(identifier: String): UrlsProvider {
        return DaggerUrlsComponent.factory().create(context, appUrlsConfig)
    }
}
