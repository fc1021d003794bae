package chatstab

import android.content.DialogInterface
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * A chat's row on the "Chats" tab (titled with the other user's name) held long: the block sheet's "Block user", then
 * the chat list's question ("Block boris?"), blocks the other user (the chat list reads the sheet's answer as the state the user was in).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["chatstab.block"])
class ChatsTabBlockTest : AppFixture() {

    @Test
    fun aLongPressedChatsBlockAsksToBlockAndBlocks() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000022")
        ProfilePreferences(app).setCustomerId(me)
        idle()
        val server = ChatServer.at(backend.url.removeSuffix("/") + "/chat")
        val boris = server.login("boris", server.issueOneTimePassword("boris"), "device-2")
        // The room named as the app names the rooms it makes (both customer ids); the row and the question name Boris.
        val roomId = server.createRoom(boris.myUserId(), listOf("boris", me).sorted().joinToString("_"), listOf(server.userId(me)))
        runBlocking { boris.roomService().getRoom(roomId)!!.timeline().sendTextMessage("Hi") }
        val activity = mainScreen()
        idle()
        activity.findViewById<View>(R.id.item_chats).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view_chat_list)?.apply { measure(0, 0); layout(0, 0, 1080, 4000) } }
        waitFor { list()?.findViewById<TextView>(R.id.text_view_message) != null }

        var row: View = list()!!.findViewById(R.id.text_view_message)
        while (!row.isLongClickable) row = row.parent as View
        assertEquals("boris", row.findViewById<TextView>(R.id.text_view_title).text.toString())
        row.performLongClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.button_block).apply { assertEquals("Block user", text.toString()) }.performClick()
        idle()
        assertEquals("Block boris?", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        val confirm = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Block", confirm.text.toString())
        confirm.performClick()
        waitFor { server.userId("boris") in server.ignoredBy(server.userId(me)) }
        assertTrue(server.userId("boris") in server.ignoredBy(server.userId(me)))
    }
}
