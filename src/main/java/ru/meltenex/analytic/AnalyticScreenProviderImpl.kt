package ru.meltenex.analytic

import ru.meltenex.analytic.base.firebase.FirebaseScreen

/**
 * A concrete implementation of [AnalyticScreenProvider].
 */
class AnalyticScreenProviderImpl : AnalyticScreenProvider {

    /**
     * The initial screen for analytics.
     */
    private var initialScreen: FirebaseScreen = FirebaseScreen.UNDEFINED

    /**
     * Property for getting the current analytics screen.
     */
    override var currentScreen: FirebaseScreen = initialScreen
        /**
         * Only this class can assign it. It starts as initialScreen, that is UNDEFINED.
         */
        private set
}
