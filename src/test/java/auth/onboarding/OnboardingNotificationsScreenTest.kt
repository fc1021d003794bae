/*
 * Checks the notifications step of the onboarding on a Robolectric activity. It loads the step's
 * texts into NotificationsInfoData, builds the view model on that data, and registers a navigator
 * that injects the view model and a tracker into the fragment. The first test reads the shown
 * texts and taps "Later". The second taps "Allow", answers the system's permission request as
 * granted, and checks that the main tabs open exactly once. Both tests record tab openings in a
 * list and assert on what it holds.
 */
package auth.onboarding

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.analytics5.AnalyticsTarget
import app.contract.SecondaryContract
import app.router.DefaultsHolder
import appinfo.Settings2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import onboarding.mapping.OnboardingResponseMapper
import onboarding.navigation.OnboardingNotificationsNavigator
import onboarding.screen.OnboardingScreenResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.NotificationsInfoData
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingNotificationsViewModel
import ru.meltenex.sunlight.main_api.model.TabsType
import ui.labels.FeatureFlags
import host.answering
import host.OnboardingHost
import host.onboardingPages
import host.registerScreen
import host.noImages
import host.tabsOpening

/** The onboarding's notifications step: the page's texts show, and declining goes on to the main tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingNotificationsScreenTest {

    @Test
    fun thePageShowsAndDecliningGoesOnToTheMainTabs() {
        val context: Application = RuntimeEnvironment.getApplication()
        // Notifications start off, which gives the page a state to change; the second test keeps
        // this shadow so it can switch them on after the grant.
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // Filled by tabsOpening with one entry per opening, as a tab paired with the flag it was
        // opened with.
        val opened = mutableListOf<Pair<TabsType, Boolean>>()
        val tracked = mutableListOf<AnalyticsTarget>()
        val flags = answering<FeatureFlags> { false }
        // Settings answer getCertificate with the flags above and fail on any other name, so a
        // read of another setting by the view model fails the test.
        val settings = answering<Settings2> { name -> if (name == "getCertificate") flags else error("$name is not read here") }
        val page = NotificationsInfoData(OnboardingResponseMapper(), noImages())
        // The splash's loader (LoadOnboardingInteractorImpl) hands the pages over on its IO dispatcher.
        runBlocking(Dispatchers.IO) { page.saveUser(onboardingPages(more = NOTIFICATIONS)) }
        // Runs whatever the save left queued on the main looper, so the page's data is in place
        // before the view model is built from it.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen resolver answers null, and the reward interactor fails if it is called, so
        // the decline path must not reach a reward.
        val viewModel = OnboardingNotificationsViewModel(
            DefaultsHolder(),
            page,
            tabsOpening(opened),
            answering<OnboardingScreenResolver> { null },
            answering<PushActivationRewardInteractor> { error("no reward here") },
            settings,
        )
        // Registered before the activity and fragment exist; navigateToNotifications hands the
        // fragment the view model built above and a tracker that adds every event to tracked.
        registerScreen(SecondaryContract::class.java, object : OnboardingNotificationsNavigator {
            override fun navigateToNotifications(fragment: OnboardingNotificationsFragment) {
                OnboardingNotificationsFragmentInjector.injectViewModelProvider(fragment) { viewModel }
                OnboardingNotificationsFragmentInjector.injectTracker(fragment, object : Analytics {
                    override fun trackEvent(event: AnalyticsTarget) { tracked += event }
                })
            }
        })

        // setup() takes the host activity through create, start and resume, so the fragment is
        // added to a resumed activity.
        val activity = Robolectric.buildActivity(OnboardingHost::class.java).setup().get()
        val fragment = OnboardingNotificationsFragment()
        // commitNow adds the fragment synchronously, and the idle that follows lets the view show
        // the page's data before it is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals("Turn on notifications", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Allow", view.findViewById<TextView>(R.id.agreeButtonText).text.toString())
        val later = view.findViewById<TextView>(R.id.disagreeButton)
        assertEquals("Later", later.text.toString())
        // Showing the page alone must not open any tab.
        assertEquals(emptyList<Pair<TabsType, Boolean>>(), opened)

        // The click's work is queued on the main looper, so it is idled before the assertions; one
        // opening of MAIN with true and one tracked event are expected.
        later.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TabsType.MAIN to true), opened)
        assertEquals(1, tracked.size)
    }

    @Test
    fun aGrantInTheSystemsDialogGoesOnToTheMainTabsOnce() {
        val context: Application = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notifications.setNotificationsEnabled(false)
        val opened = mutableListOf<Pair<TabsType, Boolean>>()
        val flags = answering<FeatureFlags> { false }
        val settings = answering<Settings2> { name -> if (name == "getCertificate") flags else error("$name is not read here") }
        val page = NotificationsInfoData(OnboardingResponseMapper(), noImages())
        runBlocking(Dispatchers.IO) { page.saveUser(onboardingPages(more = NOTIFICATIONS)) }
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = OnboardingNotificationsViewModel(DefaultsHolder(), page, tabsOpening(opened),
            answering<OnboardingScreenResolver> { null }, answering<PushActivationRewardInteractor> { error("no reward here") }, settings)
        registerScreen(SecondaryContract::class.java, object : OnboardingNotificationsNavigator {
            override fun navigateToNotifications(fragment: OnboardingNotificationsFragment) {
                OnboardingNotificationsFragmentInjector.injectViewModelProvider(fragment) { viewModel }
                OnboardingNotificationsFragmentInjector.injectTracker(fragment, object : Analytics {
                    override fun trackEvent(event: AnalyticsTarget) = Unit
                })
            }
        })
        val controller = Robolectric.buildActivity(OnboardingHost::class.java).setup()
        val fragment = OnboardingNotificationsFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Tapping the agree layout must make the activity ask for a permission, and
        // lastRequestedPermission holds that request's code and permissions for the answer below.
        fragment.requireView().findViewById<View>(R.id.agreeButtonLayout).performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        // as on a phone: the system's dialog pauses the screen, it is answered "Allow", the screen resumes
        controller.pause()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one entry: a second opening, from the resume after the result, would fail this.
        assertEquals(listOf(TabsType.MAIN to true), opened)
    }
}

/**
 * Starts with a comma so that onboardingPages can add it as one more key of its JSON; the three
 * texts are the ones the first test asserts.
 */
private const val NOTIFICATIONS = """,
    "notifications": {"title": "Turn on notifications", "agree_button": {"text": "Allow"}, "disagree_button": {"text": "Later"}}"""
