package userprofile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragment

/** The own profile's videos block: its "All" opens the videos screen of the signed-in customer over the profile. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.videos"])
class OwnProfileVideosTest : AppFixture() {

    private fun shown(activity: Activity, text: String): TextView? {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        return find(root, text)
    }

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View) {
        var clickable = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
        idle()
    }

    @Test
    fun allOfTheVideosBlockOpensTheOwnVideosScreen() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000066")
        ProfilePreferences(app).setCustomerId(me)
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "All") != null }
        tap(shown(main, "All")!!)

        waitFor { shown(main, "My videos") != null }
        val videos = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<UserVideosFragment>().single()
        assertEquals(me, videos.requireArguments().getString("USER_ID_ARG"))
        assertTrue(shown(main, "My videos") != null)
    }
}
