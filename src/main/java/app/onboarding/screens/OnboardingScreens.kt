/*
 * Builds the navigation targets for the onboarding flow: five fragment screens and one activity
 * entry. Each create method returns a new private d_2 whose d() gives a fixed tag string and whose
 * a() builds the matching onboarding fragment without using the FragmentFactory it receives. The
 * phone and confirm-code screens pass their nullable argument straight to the fragment's
 * newInstance, and the other three take no argument. createFlowEntry wraps a lambda that turns a
 * Context into the onboarding activity's launch intent.
 */
package app.onboarding.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingConfirmCodeFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragment
import s3.a_2
import s3.d_2

object OnboardingScreens {

    /**
     * authType defaults to null, so callers may omit it, and that null reaches
     * OnboardingPhoneFragment.newInstance unchanged.
     */
    fun createPhoneScreen(authType: AuthType? = null): d_2 {
        return PhoneScreen(authType)
    }

    /**
     * The argument has no default here, so callers must pass it, even when the value is null.
     */
    fun createConfirmCodeScreen(confirmationCodeSentBy: ConfirmationCodeSentBy?): d_2 {
        return ConfirmCodeScreen(confirmationCodeSentBy)
    }

    fun createSlplayScreen(): d_2 {
        return SlplayScreen()
    }

    fun createLocationScreen(): d_2 {
        return LocationScreen()
    }

    fun createNotificationsScreen(): d_2 {
        return NotificationsScreen()
    }

    fun createFlowEntry(): a_2 {
        // The lambda only holds the intent builder; it is called with whatever Context the a_2 is
        // given.
        return a_2 { ctx ->
            OnboardingActivity.createIntent(ctx)
        }
    }

    private class PhoneScreen(
        private val authType: AuthType?
    ) : d_2 {
        private val tag = "ONBOARDING_PHONE_TAG"

        /**
         * The tag is the same for every PhoneScreen, whatever authType it holds, so two phone
         * screens with different auth types share one tag.
         */
        override fun d() = tag

        override fun a(factory: FragmentFactory): Fragment {
            return OnboardingPhoneFragment.newInstance(authType)
        }
    }

    private class ConfirmCodeScreen(
        private val confirmationCodeSentBy: ConfirmationCodeSentBy?
    ) : d_2 {
        private val tag = "ONBOARDING_CONFIRMATION_CODE_TAG"

        override fun d() = tag

        override fun a(factory: FragmentFactory): Fragment {
            return OnboardingConfirmCodeFragment.newInstance(confirmationCodeSentBy)
        }
    }

    private class SlplayScreen : d_2 {
        private val tag = "ONBOARDING_SLPLAY_TAG"

        override fun d() = tag

        override fun a(factory: FragmentFactory): Fragment {
            return OnboardingSlplayFragment()
        }
    }

    private class LocationScreen : d_2 {
        private val tag = "ONBOARDING_LOCATION_TAG"

        override fun d() = tag

        override fun a(factory: FragmentFactory): Fragment {
            return OnboardingLocationFragment()
        }
    }

    private class NotificationsScreen : d_2 {
        private val tag = "ONBOARDING_AGREE_NOTIFICATION_TAG"

        override fun d() = tag

        override fun a(factory: FragmentFactory): Fragment {
            return OnboardingNotificationsFragment()
        }
    }
}
