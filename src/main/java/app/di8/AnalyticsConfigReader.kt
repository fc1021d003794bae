/*
 * Exposes the analytics configuration's session timeout in milliseconds to the Dagger graph as a
 * plain, unqualified Int binding.
 */
package app.di8

import dagger.Module
import dagger.Provides
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration

/**
 * Кастомная настройка сервиса аналитики [SunlightAnalyticsConfiguration].
 */
@Module
class AnalyticsConfigReader {

    @Provides
    fun readIntConfig(
        configuration: SunlightAnalyticsConfiguration,
    ): Int = configuration.sessionTimeoutMillis
}
