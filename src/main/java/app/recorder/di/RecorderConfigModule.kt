/*
 * Supplies recorder configuration as the default DispatchersProvider held by ThemeConstants.
 */
package app.recorder.di

import app.dispatchers.DispatchersProvider
import app.dispatchers.ThemeConstants

object RecorderConfigModule {
    fun getRecorderConfig(): DispatchersProvider = ThemeConstants.defaultProvider
}
