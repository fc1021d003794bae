package userprofile.like

import app.di.registry.FeatureRegistry
import app.profile.binding.ProfileBinding
import app.profile.binding.SympathyButtonsBinding
import app.profile.navigation.UserProfileNavigator
import backend.AppFixture
import chatserver.ChatServer
import matrix.StateStore
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.ActivityScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatActivity

/**
 * The like button on another's profile sends the like (the sympathy's create), as the Play card's and For you's do; after
 * a like of one who likes the user, the chat button on her profile opens the chat with the profile's owner (a room of both).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.like.chat"])
class ProfileChatButtonTest : AppFixture() {

    @Test
    fun theChatButtonOfAMutualLikeOpensTheChatWithTheProfilesOwner() {
        startAsAPhone()
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        val me = signIn("+70000000075")
        ProfilePreferences(app).setCustomerId(me)
        idle()
        // The main screen opens the chat session, as on a phone before the profile is opened.
        mainScreen()
        waitFor { StateStore.currentValue != null }
        assertNotNull("the chat session", StateStore.currentValue)
        backend.store.sympathies.getOrPut(maria) { mutableSetOf() } += me
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(maria)
        idle()
        val profile = showLastScreen() as UserProfileFragment
        waitFor { shown(host, "Maria") != null }
        SympathyButtonsBinding.bind(ProfileBinding.bind(profile.requireView()).sympathyButtons.getChildAt(0)).likeLayout.performClick()
        waitFor { backend.store.sympathies[me].orEmpty().isNotEmpty() }
        assertEquals("whom the like button liked", setOf(maria), backend.store.sympathies[me].orEmpty())
        waitFor { shown(host, "Maria") != null && profile.requireView().findViewById<android.view.View>(R.id.view_unread_chat_badge) != null }
        // The mutual like puts the chat button in, with the label of the like's answer.
        assertEquals("Write a message", (profile.requireView().findViewById<android.view.View>(R.id.view_unread_chat_badge).parent as android.view.View)
            .findViewById<android.widget.TextView>(R.id.text_view_label).text.toString())
        tap(checkNotNull(profile.requireView().findViewById(R.id.view_unread_chat_badge)))
        val screen = (seen.last() as Forward).screen as ActivityScreen
        Robolectric.buildActivity(VideoChatActivity::class.java, screen.createIntent(app)).setup()
        val server = ChatServer.at(backend.url.removeSuffix("/") + "/chat")
        waitFor { server.roomsOf(server.userId(me)).any { server.userId(maria) in it.members } }
        assertTrue("a room of me and Maria", server.roomsOf(server.userId(me)).any { server.userId(maria) in it.members })
    }
}
