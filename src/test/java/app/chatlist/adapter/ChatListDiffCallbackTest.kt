/*
 * Checks ChatListDiffCallback on chat rows and the slider banner. Rooms with the same id count as
 * one item, even when their titles differ, and a title change makes their contents differ. For
 * slider banners, the change payload names the part that changed, and an unchanged slider gets an
 * empty payload.
 */
package app.chatlist.adapter

import app.banner.BannerItem
import app.banner.ListItem
import app.videochat.room.VideoChatUnreadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.ChatListPayload
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark

/** The chat list updates rows in place: rooms by id, the slider banner by what of it changed. */
class ChatListDiffCallbackTest {
    private val diff = ChatListDiffCallback()

    /**
     * Every field but the id and title is fixed, so two rooms differ only where the test says.
     */
    private fun room(id: String, title: String) = BannerItem.ChatRoomItem(
        id, title, "", "", false, false, "", 0L, VideoChatUnreadStatus.DefaultStatus(VideoChatRoomMark.HIDE),
        VideoChatState.JOINED, 0L, "u", false, false, false, "", ""
    )

    /**
     * The id is used both as the user id and as the name, with room id "r" plus the id.
     */
    private fun match(id: String) = ListItem.MatchItem(id, "r$id", "", id, false, false)

    @Test
    fun roomsMatchByIdAndSlidesTellWhatChanged() {
        // Same id with a new title: the same row whose content must be rebound.
        assertTrue(diff.areItemsTheSame(room("!a", "Anna"), room("!a", "Anna K")))
        assertFalse(diff.areItemsTheSame(room("!a", "Anna"), room("!b", "Anna")))
        assertFalse(diff.areContentsTheSame(room("!a", "Anna"), room("!a", "Anna K")))

        val slider = BannerItem.SliderBanner(listOf(match("1"), match("2")))
        // Changing only the second slide is expected to report BANNER_SLIDES.
        assertEquals(listOf(ChatListPayload.BANNER_SLIDES),
            diff.getChangePayload(slider, BannerItem.SliderBanner(listOf(match("1"), match("3")))))
        // Changing only the first slide is expected to report BANNER_SLIDER_COUNTER.
        assertEquals(listOf(ChatListPayload.BANNER_SLIDER_COUNTER),
            diff.getChangePayload(slider, BannerItem.SliderBanner(listOf(match("0"), match("2")))))
        assertEquals(emptyList<Any>(), diff.getChangePayload(slider, slider))
    }
}
