package app.di10

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.meltenex.sunlight.prefs.AppPreferences2
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProviderImpl
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.prefs.RegionPreferences
import ru.meltenex.sunlight.prefs.SessionPreferences

/**
 * No provider here is scoped, so each injection creates a new preference object from the Context.
 */
@Module
class PreferencesModule {

    /**
     * Wraps ProfilePreferences, which Dagger supplies through profilePreferences below.
     */
    @Provides
    fun profileAvatarStateProvider(profilePreferences: ProfilePreferences): ProfileAvatarStateProvider =
        ProfileAvatarStateProviderImpl(profilePreferences)

    @Provides
    fun sessionPreferences(context: Context): SessionPreferences =
        SessionPreferences(context)


    @Provides
    fun appPreferences(context: Context): AppPreferences2 =
        AppPreferences2(context)

    @Provides
    fun cachePreferences(context: Context): CachePreferences =
        CachePreferences(context)

    /**
     * Despite the method name, this provides FeaturePreferences2.
     */
    @Provides
    fun deviceSettings(context: Context): FeaturePreferences2 =
        FeaturePreferences2(context)

    @Provides
    fun profilePreferences(context: Context): ProfilePreferences =
        ProfilePreferences(context)

    /**
     * Despite the method name, this provides RegionPreferences. No AuthPreferences provider
     * appears in this module.
     */
    @Provides
    fun authPreferences(context: Context): RegionPreferences =
        RegionPreferences(context)
}
