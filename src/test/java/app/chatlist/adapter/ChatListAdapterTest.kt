/*
 * Shows a ChatListAdapter with four rows in a RecyclerView inside a Robolectric activity. The rows
 * are a matches title, a slider of matches, a chats title and one room. The test checks the texts
 * on screen, then taps the rows in a fixed order. Each tap is recorded as a string by the row
 * handler or banner listener, so the final list shows which callback got which arguments, in
 * order.
 */
package app.chatlist.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerItem
import app.banner.ListItem
import app.videochat.room.VideoChatUnreadStatus
import listener.ViewEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark

/** The chat list shows its headings, rooms and matches slider, and hands taps on them to the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListAdapterTest {
    /**
     * Records every callback as one string, in call order, for the assert at the end.
     */
    private val calls = mutableListOf<String>()

    /**
     * The row handler records room opens, user taps and block changes.
     */
    private val rows = object : ChatListClickHandler {
        override fun openVideoChat(roomId: String, nickname: String, avatarUrl: String, state: VideoChatState, isBlocked: Boolean) {
            calls += "open $roomId $nickname $state $isBlocked"
        }
        override fun onUserClick(userId: String) { calls += "user $userId" }
        override fun onUserBlockChanged(userId: String, username: String, isBlocked: Boolean) {
            calls += "block $userId $username $isBlocked"
        }
    }

    /**
     * The banner listener records match taps and onDismiss, which the expected list records as
     * "all matches".
     */
    private val banners = object : ViewEventListener {
        override fun onItemClick(listItem: ListItem.MatchItem) { calls += "match ${listItem.userId}" }
        override fun onDismiss() { calls += "all matches" }
        override fun onViewDataReceived(viewData: ViewData) { calls += "view data" }
    }

    @Test
    fun showsTheRowsAndPassesTheirTaps() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // Among the positional values, the title "Anna" is expected in the title view,
        // HighlightedStatus(2) as counter text "2", and "u1" as the user id in clicks.
        val room = BannerItem.ChatRoomItem(
            "!a", "Anna", "", "Hi there", false, true, "12:00", 0L,
            VideoChatUnreadStatus.HighlightedStatus(2), VideoChatState.JOINED, 0L, "u1", false, false, true, "", ""
        )
        list.adapter = ChatListAdapter(rows, banners).apply {
            items = listOf(
                BannerItem.TitleMatches("Matches"),
                BannerItem.SliderBanner(listOf(ListItem.MatchItem("u2", "!b", "", "Boris", true, false))),
                BannerItem.TitleBanner("Chats"),
                room,
            )
        }
        // Runs pending looper work, then lays the list out at 1000 by 3000 so holders exist for
        // all four positions.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)

        // The non-null assertion fails the test if no holder is bound at that position.
        fun row(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
        assertEquals("Matches", text(row(0), R.id.text_view_title))
        // The slider row is itself a RecyclerView and needs its own layout before its first slide
        // exists as a child.
        val slides = row(1) as RecyclerView
        slides.measure(0, 0)
        slides.layout(0, 0, 1000, 300)
        assertEquals("Boris", text(slides.getChildAt(0), R.id.text_view_label))
        // The "Chats" title row is a bare TextView, unlike the "Matches" row, which holds a
        // text_view_title.
        assertEquals("Chats", (row(2) as TextView).text.toString())
        assertEquals("Anna", text(row(3), R.id.text_view_title))
        assertEquals("2", text(row(3), R.id.text_view_counter))

        // The tap order matches the expected list: the all-matches link, the slide, the whole room
        // row, its avatar, then a long press.
        row(0).findViewById<View>(R.id.text_view_all_matches).performClick()
        slides.getChildAt(0).performClick()
        row(3).performClick()
        row(3).findViewById<View>(R.id.image_view_avatar).performClick()
        row(3).performLongClick()
        // The room tap passes its id, title, state and a false block flag; the avatar passes u1;
        // the long press passes u1 with the title as the username.
        assertEquals(
            listOf("all matches", "match u2", "open !a Anna JOINED false", "user u1", "block u1 Anna false"),
            calls
        )
    }
}
