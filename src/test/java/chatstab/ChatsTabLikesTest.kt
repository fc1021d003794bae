package chatstab

import android.view.View
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** The "Chats" tab of one who has no chats and one like: the likes banner counts it. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["chatstab.likes"])
class ChatsTabLikesTest : AppFixture() {

    @Test
    fun oneLikeIsCountedInTheSingular() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000023")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.sympathies[backend.store.customerFor("+79990000000", "phone").get("id").asString] = mutableSetOf(me)

        val activity = mainScreen()
        idle()
        activity.findViewById<View>(R.id.item_chats).performClick()
        fun banner() = texts(activity.window.decorView).firstOrNull { it.contains(" new like") }
        waitFor { banner() != null }
        assertEquals("1 new like", banner())
    }
}
