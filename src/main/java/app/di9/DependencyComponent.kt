/*
 * Declares a screen component whose factory takes analytics and core dependencies as its only
 * inputs.
 */
package app.di9

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import screen.ScreenComponent

interface DependencyComponent : ScreenComponent {

    interface Factory {

        fun create(analyticApi: AnalyticsProvider, baseCoreApi: CoreDependencies): DependencyComponent

    }

}
