package chatstab

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.AppFixture
import chatserver.ChatServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.ChatListFragment
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataFenbefen
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatActivity
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatBlockUserBottomSheetFragment

/**
 * The main screen's "Chats" tab in the app as it starts: a customer who signed in through the app's own
 * network core is authorized by the app's session, and the tab opens the chat list (ChatsNavigator on the
 * app's router), with the likes banner of the backend stand-in over the chats of the app's engine: a chat that
 * another customer opened opens the video chat; the banner leads to the likes of "For you". Offline, the chat shows its
 * notifications banner.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (DatingAppStartTest starts it too).
@Config(instrumentedPackages = ["chatstab"])
class ChatsTabTest : AppFixture() {

    @Test
    fun aSignedInCustomersChatsTabListsTheChatsUnderTheLikesBannerAndOpensThem() {
        assertTrue(app is DatingApp)
        startAsAPhone()
        idle()
        // Signed in as the code screen does it: the app's Retrofit keeps the session cookie, the profile the customer's id.
        val me = signIn("+70000000021")
        ProfilePreferences(app).setCustomerId(me)
        idle()
        // Boris opens a chat with the customer on the chat server and writes first.
        val server = ChatServer.at(backend.url.removeSuffix("/") + "/chat")
        val boris = server.login("boris", server.issueOneTimePassword("boris"), "device-2")
        val roomId = server.createRoom(boris.myUserId(), null, listOf(server.userId(me)))
        runBlocking { boris.roomService().getRoom(roomId)!!.timeline().sendTextMessage("Hi") }

        val activity = mainScreen()
        idle()
        activity.findViewById<View>(R.id.item_chats).performClick()

        fun shown(id: Int): TextView? = activity.findViewById<RecyclerView>(R.id.recycler_view_chat_list)?.let { list ->
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            list.findViewById(id)
        }
        waitFor { shown(R.id.text_view_message) != null }
        val page = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.findFragmentById(R.id.containerFragment)
        assertTrue(page is ChatListFragment)
        assertEquals("No new likes yet", shown(R.id.title_text)!!.text.toString())
        assertEquals("Hi", shown(R.id.text_view_message)!!.text.toString())

        // The chat's row opens the video chat in that room, with Boris's message.
        shadowOf(activity).nextStartedActivity
        var row: View = shown(R.id.text_view_message)!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        idle()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(VideoChatActivity::class.java.name, chat.component!!.className)
        val videoChat = Robolectric.buildActivity(VideoChatActivity::class.java, chat).setup().get()
        fun message(): TextView? = videoChat.findViewById<RecyclerView>(R.id.recycler_view_messages).findViewById(R.id.text_view_message)
        waitFor { message() != null }
        assertEquals("boris", videoChat.findViewById<TextView>(R.id.text_view_toolbar_title).text.toString())
        assertEquals("Hi", message()!!.text.toString())

        // The banner's link opens the main screen on the likes of "For you".
        shadowOf(activity).nextStartedActivity
        var banner: View = shown(R.id.title_text)!!
        while (!banner.isClickable) banner = banner.parent as View
        banner.performClick()
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RenreRelActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(RenreRelActionToPage.ShowFenbefenInRenreRel(ViewDataFenbefen("sympathy_for_you")),
            next.getSerializableExtra(RenreRelActivity.ACTION_TO_PAGE))

        // A long press on the chat's row offers to block Boris; the sheet's Block, then the list's "Block boris?" blocks him.
        row = shown(R.id.text_view_message)!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<VideoChatBlockUserBottomSheetFragment>().distinct().single()
        sheet.requireView().findViewById<View>(R.id.button_block).performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.userId("boris") in server.ignoredBy(server.userId(me)) }
        assertTrue("Boris is not blocked", server.userId("boris") in server.ignoredBy(server.userId(me)))

        // Offline, the chat shows its notifications banner (not closed): the main screen's record of the phone's
        // notifications state (on) is another value.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val offline = Robolectric.buildActivity(VideoChatActivity::class.java, chat).setup().get()
        idle()
        assertTrue("offline, the chat's notifications banner is hidden",
            offline.findViewById<View>(R.id.layout_notifications_settings_block).isShown)
    }
}
