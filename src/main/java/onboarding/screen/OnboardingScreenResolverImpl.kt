/*
 * Picks the next onboarding fragment screen for a requested step by checking three injected state
 * sources and the app's notification permission. Steps run in the fixed order LOCATION,
 * NOTIFICATION, SL_PLAY. resolve returns null once the chain passes SL_PLAY with nothing to show.
 */
package onboarding.screen

import android.content.Context
import app.onboarding.screens.OnboardingScreens
import app.state.ImageSource
import app.state.PhotoRepository
import app.state.UserStatusStore
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType
import ru.meltenex.sunlight.extensions.hasNotificationPermission

class OnboardingScreenResolverImpl(
    private val slplayInfoBoundary : PhotoRepository,
    private val locationStepInfoBoundary: UserStatusStore,
    private val notificationsInfoBoundary : ImageSource,
    private val context: Context
) : OnboardingScreenResolver {

    private fun locationStepScreen(): FragmentScreen? {
        return if (locationStepInfoBoundary.isLoaded) {
            OnboardingScreens.createLocationScreen()
        } else null
    }

    private fun notificationStepScreen(): FragmentScreen? {
        // Both conditions must hold: if notification permission is already granted, this step is
        // skipped even while notificationsInfoBoundary.isLoading is true.
        return if (context.hasNotificationPermission().not() && notificationsInfoBoundary.isLoading){
            OnboardingScreens.createNotificationsScreen()
        } else null
    }

    private fun slPlayStepScreen(): FragmentScreen? {
        // Reads photos.value only when resolve runs, so the result reflects the value present at
        // that moment.
        return if (slplayInfoBoundary.photos.value != null) {
            OnboardingScreens.createSlplayScreen()
        } else null
    }

    // Each step falls through to the next one when it has nothing to show
    override fun resolve(screen: OnboardingScreenType): FragmentScreen? {
        return when (screen) {
            // Example: with isLoaded false, permission granted and photos.value non-null,
            // resolve(LOCATION) skips two steps and returns the SL play screen.
            OnboardingScreenType.LOCATION -> locationStepScreen() ?: resolve(OnboardingScreenType.NOTIFICATION)
            OnboardingScreenType.NOTIFICATION -> notificationStepScreen() ?: resolve(OnboardingScreenType.SL_PLAY)
            OnboardingScreenType.SL_PLAY -> slPlayStepScreen()
        }
    }
}
