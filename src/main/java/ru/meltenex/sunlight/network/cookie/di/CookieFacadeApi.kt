package ru.meltenex.sunlight.network.cookie.di

import app.di.registry.BaseFeature
import ru.meltenex.sunlight.network.cookie.CookieFacade

/**
 * An interface that describes the public API of the feature module. It can be used to retrieve
 * dependencies that need to be exposed to other modules.
 */
interface CookieFacadeApi : BaseFeature {
    /**
     * Each call builds a new facade, since the module's provider carries no scope annotation.
     */
    fun provideCookieFacade(): CookieFacade
}
