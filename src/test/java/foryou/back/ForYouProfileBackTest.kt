package foryou.back

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.OnboardingPreferences
import backend.AppFixture
import com.google.android.material.tabs.TabLayout
import host.findView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment

/**
 * A profile opened from the "For you" page's "You like" tab, scrolled down: back shows the page again, on that tab and
 * at that place in the list (the page is on the tabs' stack, as the Play page is; as the root, back closed the app).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["foryou.back"])
class ForYouProfileBackTest : AppFixture() {

    @Test
    fun backFromAProfileOpenedInTheListShowsTheListAsItWas() {
        startAsAPhone()
        val me = signIn("+70000000313")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.sympathies[me] = (0 until 200).map { i ->
            backend.store.customerFor("+7999400%04d".format(i), "phone").apply { addProperty("name", "Liked$i") }.get("id").asString
        }.toMutableSet()
        SympathyHintStoreImpl(OnboardingPreferences(app)).markSeen()
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_fenbefen).performClick()
        idle()
        val root = main.window.decorView
        fun list(): RecyclerView? {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2400)
            return findView(root) { it.id == fenbefen.R.id.recycler_view && it.isShown } as RecyclerView?
        }
        fun tab() = (findView(root) { it is TabLayout } as TabLayout?)?.selectedTabPosition
        fun first() = (list()?.layoutManager as GridLayoutManager?)?.findFirstVisibleItemPosition()
        (findView(root) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        waitFor { list()?.adapter?.itemCount == 200 }
        list()!!.scrollToPosition(150)
        idle()
        val at = first()!!
        assertTrue("scrolled: $at", at > 0)

        list()!!.let { it.getChildAt(it.childCount / 2) }.performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is UserProfileFragment })
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse("back closed the main screen", main.isFinishing)
        waitFor { list() != null }
        assertEquals("the tab", 1, tab())
        assertEquals("the list's first row", at, first())
    }
}
