/*
 * Dagger module that builds each preferences class from the bound Context and layers the avatar
 * state provider over ProfilePreferences. It has no scope annotation, so Dagger calls these
 * methods again for every request.
 */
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

@Module
class PreferencesModule {

    /**
     * Dagger fills profilePreferences through provideProfilePreferences below, so the provider
     * wraps a ProfilePreferences built from the same Context.
     */
    @Provides
    fun provideProfileAvatarStateProvider(profilePreferences: ProfilePreferences): ProfileAvatarStateProvider =
        ProfileAvatarStateProviderImpl(profilePreferences)

    @Provides
    fun provideSessionPreferences(context: Context): SessionPreferences =
        SessionPreferences(context)


    @Provides
    fun provideAppPreferences(context: Context): AppPreferences2 =
        AppPreferences2(context)

    @Provides
    fun provideCachePreferences(context: Context): CachePreferences =
        CachePreferences(context)

    /**
     * Despite the method name, this supplies FeaturePreferences2.
     */
    @Provides
    fun provideDeviceSettings(context: Context): FeaturePreferences2 =
        FeaturePreferences2(context)

    @Provides
    fun provideProfilePreferences(context: Context): ProfilePreferences =
        ProfilePreferences(context)

    /**
     * Supplies RegionPreferences, the type that PreferencesProvider.deviceSettings exposes.
     */
    @Provides
    fun provideAuthPreferences(context: Context): RegionPreferences =
        RegionPreferences(context)
}
