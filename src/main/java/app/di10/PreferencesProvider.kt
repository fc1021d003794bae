/*
 * Lists the preferences objects that a PreferencesComponent hands out, so that dependents get them
 * through these accessors instead of building them.
 */
package app.di10

import ru.meltenex.sunlight.prefs.AppPreferences2
import ru.meltenex.sunlight.prefs.AuthPreferences
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.prefs.RegionPreferences

interface PreferencesProvider {

    fun profileSettings(): ProfileAvatarStateProvider

    fun appPreferences(): AppPreferences2

    /**
     * Returns RegionPreferences, which the module supplies through provideAuthPreferences.
     */
    fun deviceSettings(): RegionPreferences

    fun profilePreferences(): ProfilePreferences

    fun cachePreferences(): CachePreferences

    fun authPreferences(): AuthPreferences

    fun featurePreferences(): FeaturePreferences2
}
