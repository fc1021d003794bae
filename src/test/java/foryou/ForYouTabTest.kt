package foryou

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import app.di.registry.FeatureRegistry
import app.onboarding.OnboardingPreferences
import backend.AppFixture
import backend.signedIn
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation7.TabNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragment

/**
 * The "For you" tab as the app joins it: a user signed in through the app's own network is authorized, the tab's
 * navigator opens the sympathies page, which the app's feature map builds, with those who like the user from the
 * backend stand-in; a swipe to the right likes back, on the backend.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (DatingAppStartTest starts it too).
@Config(instrumentedPackages = ["foryou"])
class ForYouTabTest : AppFixture() {

    @Test
    fun aSignedInUserSeesWhoLikesThemAndLikesBack() {
        assertTrue(app is DatingApp)
        signIn("+70000000001")
        waitFor { session.isAuthorized() }
        assertTrue(session.isAuthorized())

        backend.signedIn(app, "+70000000002")
        backend.store.customers.getValue("2").addProperty("name", "Anna")
        backend.store.sympathies["2"] = mutableSetOf("1")
        SympathyHintStoreImpl(OnboardingPreferences(app)).markSeen()

        watchRouter()
        FeatureRegistry.getFeatureLauncher(TabNavigator::class.java).openTab("")
        idle()
        val page = (seen.filterIsInstance<Forward>().single().screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(page is FenbefenParentFragment)

        // the theme of the tabs' screen (RenreRelActivity) that the page opens in
        host.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        show(page)
        fun card(): View? = host.findViewById<RecyclerView?>(fenbefen.R.id.recycler_view)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(fenbefen.R.id.text_view_nickname)?.text?.toString() == "Anna" } }
        waitFor { card() != null }
        assertEquals("Anna", card()!!.findViewById<TextView>(fenbefen.R.id.text_view_nickname).text.toString())

        // A swipe to the right across the card: a like, which the backend keeps.
        swipeRight(page.childFragmentManager.fragments.first().requireView(), card()!!)
        waitFor { backend.store.sympathies["1"].orEmpty().contains("2") }
        assertEquals(setOf("2"), backend.store.sympathies["1"])
    }
}
