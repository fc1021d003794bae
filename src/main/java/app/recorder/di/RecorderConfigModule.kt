package app.recorder.di

import config.DispatchersProvider
import config.ThemeConstants

object RecorderConfigModule {
    /**
     * Returns the shared instance held by ThemeConstants rather than building one.
     */
    fun getRecorderConfig(): DispatchersProvider = ThemeConstants.bannerAnalyticsEnabled
}
