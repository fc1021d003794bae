package ru.meltenex.analytic

import ru.meltenex.analytic.base.firebase.FirebaseScreen

/**
 * Interface representing a provider for the current screen in analytics.
 */
interface AnalyticScreenProvider {

    /**
     * Gets the current analytics screen associated with this provider.
     */
    val currentScreen: FirebaseScreen
}
