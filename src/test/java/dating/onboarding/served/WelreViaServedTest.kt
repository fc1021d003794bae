package dating.onboarding.served

import android.view.View
import android.widget.TextView
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import ru.meltenex.sunlight.dating_onboarding_impl.R
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaContainerActivity
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaIntroFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaTopVideoFragment

/**
 * The dating onboarding as the app joins it at the first start: the sign-in onboarding loads the slides that the
 * backend stand-in serves (`v7/slplay/onboarding/`, through the dating onboarding's own api and mapper) and its
 * navigator opens the container with them.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["dating.onboarding.served"])
class WelreViaServedTest : AppFixture() {

    @Test
    fun theFirstStartOpensTheContainerWithTheServedSlides() {
        backend.store.addOnboardingSlides(backend.url)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup().get()
        waitFor { shadowOf(onboarding).peekNextStartedActivity() != null }
        val started = shadowOf(onboarding).nextStartedActivity
        assertEquals(WelreViaContainerActivity::class.java.name, started.component?.className)

        val container = Robolectric.buildActivity(WelreViaContainerActivity::class.java, started).setup().get()
        idle()
        val slides = (container.supportFragmentManager.findFragmentById(R.id.container) as WelreViaFragment).childFragmentManager.fragments
        val intro = slides.filterIsInstance<WelreViaIntroFragment>().single().requireView()
        assertEquals("Dating with video", intro.findViewById<TextView>(R.id.textViewLabel).text.toString())
        val last = slides.filterIsInstance<WelreViaTopVideoFragment>().single().requireView()
        assertEquals("Fill in the form", last.findViewById<TextView>(R.id.nextButton).text.toString())
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.imageViewClose).visibility)
    }
}
