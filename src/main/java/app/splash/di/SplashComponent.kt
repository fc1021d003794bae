/*
 * Defines SplashScope and a subcomponent, built from SplashModule and bound to that scope, that
 * injects DatingSplashActivity and counts as a DatingFeatureApi.
 */
package app.splash.di

import dagger.Subcomponent
import javax.inject.Scope
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashActivity

@Scope
internal annotation class SplashScope

@SplashScope
@Subcomponent(
    modules = [SplashModule::class]
)
internal interface SplashComponent : DatingFeatureApi {

    fun inject(activity: DatingSplashActivity)
}
