package ru.meltenex.sunlight.network.cookie.di

import android.content.Context
import app.component.container.ComponentFactory
import app.screen.NavigationShareAction
import app.url.AppUrlStore

/**
 * Holds the dependencies of the cookie facade component and builds the component on demand.
 */
class CookieFacadeHolder(
    private val context: Context,
    private val apiServerProvider: AppUrlStore
) : ComponentFactory<CookieFacadeApi> {

    /**
     * This only delegates to the interface's default and adds no launcher of its own.
     */
    override fun getFeatureLauncher(
        featureLauncherClass: Class<out NavigationShareAction>
    ): NavigationShareAction = super.getFeatureLauncher(featureLauncherClass)

    /**
     * The identifier is ignored, so every call builds a new component and a new facade.
     */
    override fun buildComponent(identifier: String): CookieFacadeApi =
        DaggerCookieFacadeComponent.factory().create(context, apiServerProvider)
}
