package userprofile

import android.view.View
import android.widget.TextView
import backend.AppFixture
import chatserver.ChatServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatActivity

/**
 * The chat's header opens the other's profile on a main screen started over the chat (returnToVideoChat); back
 * from that profile closes that main screen, so the chat shows again (it went to the Play page).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.chat"])
class ProfileBackToChatTest : AppFixture() {

    @Test
    fun backFromTheProfileThatTheChatsHeaderOpenedReturnsToTheChat() {
        startAsAPhone()
        val me = signIn("+70000000431")
        ProfilePreferences(app).setCustomerId(me)
        val server = ChatServer.at(backend.url.removeSuffix("/") + "/chat")
        val boris = server.login("boris", server.issueOneTimePassword("boris"), "device-2")
        val roomId = server.createRoom(boris.myUserId(), null, listOf(server.userId(me)))
        mainScreen()
        idle()
        val chat = Robolectric.buildActivity(VideoChatActivity::class.java,
            VideoChatActivity.newIntent(app, roomId, null, false, false)).setup().get()
        waitFor { chat.findViewById<TextView>(R.id.text_view_toolbar_title).text.toString() == "boris" }
        chat.findViewById<View>(R.id.toolbar_text_container).performClick()
        idle()
        val main = Robolectric.buildActivity(RenreRelActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        fun page() = main.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
            .findFragmentById(R.id.containerFragment)
        waitFor { page() is UserProfileFragment }
        assertTrue(page() is UserProfileFragment)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue("back closed the main screen over the chat", main.isFinishing)
        assertFalse(chat.isFinishing)
    }
}
