/*
 * These tests start the dating onboarding's container activity under Robolectric, backed by a
 * feature registry of hand-built dependencies, and then step through its slides. register() puts a
 * container into FeatureRegistry whose analytics tracker appends every event to tracked, and
 * stop() puts back the uninitialized container after each test. Each test calls register() before
 * building the activity, because the onboarding's screens get their component from the registry.
 * The first test follows the intro slide's Next button to the last slide and checks that the
 * activity finishes there; the second checks that no player controls appear over a playing clip.
 */
package dating.onboarding

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import app.analytics.events4.OnboardingFillFormButtonClickEvent
import app.analytics.events4.OnboardingNextButtonClickEvent
import app.analytics4.AnalyticsProvider
import app.analytics5.AnalyticsTarget
import app.component.container.KeyedComponentProvider
import app.dating.model.OnboardingData
import app.dating.model.SlideItem
import app.di.registry.FeatureRegistry
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.AppInfo
import appinfo.Settings2
import appinfo.SettingsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import profile.data.ProfileDataSource
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_onboarding_impl.R
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaContainerActivity
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaIntroFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaTopVideoFragment
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import host.answering
import host.holder
import host.navigation
import host.features
import host.findView
import host.fingerTap
import host.silentClip
import host.waitFor

/** The dating onboarding, with the component that the feature factory's provider builds for its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelreViaScreenTest {
    /**
     * The Robolectric application builds the core component and the container activity's intent.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The tests look for an event by its type with any, so the order and number of recorded events
     * don't matter.
     */
    private val tracked = mutableListOf<AnalyticsTarget>()

    @After
    fun stop() {
        // Without this reset, a later test in the same sandbox would still find this test's
        // container in the registry.
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
    }

    private fun register() {
        val navigation = navigation()
        val appInfo = object : AppInfo {
            override val isVersionEnabled = true
            override val isDating = true
            override val isDeeplinkEnabled = false
        }
        // Only getAppInfo gets an answer; reading any other settings member throws and names that
        // member, so a screen that starts reading more settings fails here instead of getting some
        // default.
        val settings = answering<Settings2> { if (it == "getAppInfo") appInfo else error("$it is not read here") }
            // FeatureFactory.provideWelreVia, keyed as the features' map keys it
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(answering<CoreNetworkApi> { error("$it is not read here") }),
            CoreNavigationApi::class.java to holder(navigation),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = settings
            }),
            AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                // These are getters, so the error is thrown only if the member is read; an
                // initializer with = would throw while the provider object is being built.
                override val navigator get() = error("not read here")
                override val tracker = object : Analytics {
                    override fun trackEvent(event: AnalyticsTarget) {
                        // Every event the onboarding tracks lands here for the assertions.
                        tracked += event
                    }
                }
                override val events get() = error("not read here")
            }),
        )) { container ->
            mapOf<Class<*>, KeyedComponentProvider<*>>(
            ProfileDataSource::class.java to WelreViaComponentProvider(container),
        )
        }
        // This must happen before buildActivity, since the screens look up their component when
        // they are created.
        FeatureRegistry.setFeatureContainer(container)
    }

    @Test
    fun theOnboardingStepsThroughItsSlidesAndFinishesOnTheLast() {
        register()
        // There are two slides, and only the second is marked isLast, so the first Next pages
        // forward and the second one ends the onboarding.
        val data = OnboardingData(
            "dating",
            listOf(
                SlideItem.IntroSlideItem(false, "Meet people nearby", "Welcome", "Next", null, null, null),
                SlideItem.TopVideoSlideItem("Record your video", "Fill in the form", null, null, isLast = true),
            ),
        )
        val activity = Robolectric.buildActivity(
            WelreViaContainerActivity::class.java,
            WelreViaContainerActivity.createIntent(context, data),
        ).setup().get()
        // This runs pending fragment transactions and posted work, so the pager's slide fragments
        // exist before they are looked up.
        ShadowLooper.idleMainLooper()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as WelreViaFragment
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.viewPagerOnboarding)
        // single() fails if the child fragments hold no intro fragment or more than one.
        val intro = screen.childFragmentManager.fragments.filterIsInstance<WelreViaIntroFragment>().single().requireView()
        assertEquals("Welcome", intro.findViewById<TextView>(R.id.textViewLabel).text.toString())

        intro.findViewById<View>(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper()
        // Pager items count from zero, so 1 is the top video slide.
        assertEquals(1, pager.currentItem)
        assertTrue(tracked.any { it is OnboardingNextButtonClickEvent })

        val last = screen.childFragmentManager.fragments.filterIsInstance<WelreViaTopVideoFragment>().single().requireView()
        // The close icon is expected to be visible on the slide marked isLast.
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.imageViewClose).visibility)
        last.findViewById<View>(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(tracked.any { it is OnboardingFillFormButtonClickEvent })
        // Here the Next button of the slide marked isLast closes the activity rather than paging.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSlidesClipShowsNoPlayerControls() {
        register()
        // Both slides with a clip that the slides' players get ready on the host.
        val clip = silentClip()
        val data = OnboardingData("dating", listOf(
            SlideItem.IntroSlideItem(false, "Meet people nearby", "Welcome", "Next", clip, null, null),
            SlideItem.TopVideoSlideItem("Record your video", "Fill in the form", clip, null, isLast = true),
        ))
        val activity = Robolectric.buildActivity(WelreViaContainerActivity::class.java, WelreViaContainerActivity.createIntent(context, data))
            .setup().get()
        ShadowLooper.idleMainLooper()
        val slides = (activity.supportFragmentManager.findFragmentById(R.id.container) as WelreViaFragment).childFragmentManager.fragments
        // A slide's own taps are its buttons': nothing shows over its clip as it plays, nor after a tap on it.
        fun controlsOverTheClip(slide: View): List<View> {
            val player = slide.findViewById<PlayerView>(R.id.playerView)
            fun controls() = findView(player) { it is PlayerControlView && it.isShown }
            waitFor(times = 1000, advanceClock = true) { player.player?.isPlaying == true }
            // A clip that never starts playing fails at this assertion, because otherwise the
            // empty-controls check below would pass without any playback.
            assertTrue(player.player!!.isPlaying)
            val playing = controls()
            fingerTap(player)
            ShadowLooper.idleMainLooper()
            // listOfNotNull drops the null results, so an empty list means no shown control was
            // found while the clip played or after the tap; any control that was found appears in
            // the failure message.
            return listOfNotNull(playing, controls())
        }
        val intro = slides.filterIsInstance<WelreViaIntroFragment>().single().requireView()
        assertEquals("the intro's player controls", emptyList<View>(), controlsOverTheClip(intro))
        // Paging forward first makes the top video slide the current item before its clip is
        // checked.
        intro.findViewById<View>(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper()
        val top = slides.filterIsInstance<WelreViaTopVideoFragment>().single().requireView()
        assertEquals("the top video's player controls", emptyList<View>(), controlsOverTheClip(top))
    }
}
