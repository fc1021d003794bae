/*
 * Declares the injection contract for the auth and onboarding screens. Its accessors expose the
 * onboarding dependencies, and its inject methods fill members of the auth and onboarding
 * activities and fragments. It also inherits RouterProvider and AuthFeatureInternalApi.
 */
package app.onboarding.di

import app.contract.RouterProvider
import app.state.ImageSource
import app.state.PhotoRepository
import app.state.UserProfileStorage
import onboarding.screen.OnboardingScreenResolver
import ru.meltenex.sunlight.auth_impl.di.AuthFeatureInternalApi
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivity
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthFragment
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragment

interface AuthOnboardingComponent : RouterProvider, AuthFeatureInternalApi {
    /**
     * The return type, not the accessor name, states what each of these accessors yields.
     */
    fun onboardingNavigator(): UserProfileStorage
    fun onboardingStorage(): ImageSource
    fun onboardingTracker(): OnboardingScreenResolver
    fun onboardingRepository(): AuthRemoteSource
    fun onboardingDataSource(): PhotoRepository
    fun onboardingInteractor(): PushActivationRewardInteractor
    /**
     * These two inject methods come from AuthFeatureInternalApi, so changing their signatures
     * changes that contract too.
     */
    override fun injectOnboardingLocationFragment(fragment: OnboardingLocationFragment)
    override fun injectOnboardingActivity(activity: OnboardingActivity)
    /**
     * The auth screen injections are declared only here, not inherited.
     */
    fun injectAuthActivity(activity: AuthActivity)
    fun injectAuthFragment(fragment: AuthFragment)
}
