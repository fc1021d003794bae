/*
 * Checks ChatListItemMapper, which turns a likes banner response and the room rows into the item
 * shown above the chat list. When any room is present, the result is a slider, led by a likes
 * counter if there are likes. With no rooms, the result is an avatar banner when there are likes,
 * an icon banner when there are none, and null when the response holds no banner.
 */
package app.chatlist2

import app.banner.BannerItem
import app.banner.ListItem
import app.dating4.BradaTro
import app.dating4.BradaTroLike
import app.dating4.BradaTroResponse
import app.videochat.room.VideoChatUnreadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark

/** The banner above the chat list: rooms win over the banner, likes pick the banner's style. */
class ChatListItemMapperTest {
    private val mapper = ChatListItemMapper()
    /**
     * The same link instance goes into every banner, so equality checks can include it.
     */
    private val link = ViewData(viewType = null, viewData = "likes", viewTitle = "Likes")

    /**
     * The counter text is "+" and the number of likes, so two likes give "+2"; each like becomes
     * an Image of its URL.
     */
    private fun banner(likes: List<String>) = BradaTroResponse(
        BradaTro("You are liked", "See who", link, Image("icon.png"), "likes", "+${likes.size}",
            likes.map { BradaTroLike(Image(it)) })
    )

    /**
     * The user id is "user-" plus the room id, which the expected MatchItem uses.
     */
    private fun room(id: String) = BannerItem.ChatRoomItem(
        id, "Anna", "a.png", "hi", false, true, "12:00", 0L,
        VideoChatUnreadStatus.DefaultStatus(VideoChatRoomMark.SENT), VideoChatState.JOINED, 0L,
        "user-$id", false, true, false, "", ""
    )

    @Test
    fun roomsMakeASliderWithTheLikesCounterFirst() {
        // The skeleton row yields no slide, so two slides means the counter plus one match.
        val slider = mapper.toChatListItem(banner(listOf("l.png")), listOf(room("r1"), BannerItem.ItemChatListSkeleton))
            as BannerItem.SliderBanner

        assertEquals(ListItem.CounterItem("likes", "+1", link), slider.slideItems[0])
        // The MatchItem takes the room's user id, room id, avatar and title, with both flags
        // false.
        assertEquals(ListItem.MatchItem("user-r1", "r1", "a.png", "Anna", false, false), slider.slideItems[1])
        assertEquals(2, slider.slideItems.size)

        val withoutLikes = mapper.toChatListItem(banner(emptyList()), listOf(room("r1"))) as BannerItem.SliderBanner
        // Without likes there is no counter, so only the room's slide remains.
        assertEquals(1, withoutLikes.slideItems.size)
    }

    @Test
    fun withoutRoomsTheBannerShowsAvatarsOrItsIcon() {
        val avatars = mapper.toChatListItem(banner(listOf("l1.png", "l2.png")), emptyList())
        val icon = mapper.toChatListItem(banner(emptyList()), emptyList())

        // The avatar banner lists the like image URLs in order together with the "+2" counter.
        assertEquals(BannerItem.AvatarBanner(link, "You are liked", "See who", listOf("l1.png", "l2.png"), "+2"), avatars)
        assertEquals(BannerItem.EmptyBanner(link, "You are liked", "See who", "icon.png"), icon)
        // A response holding no banner gives null, while a null response with rooms still gives a
        // slider.
        assertNull(mapper.toChatListItem(BradaTroResponse(null), emptyList()))
        assertTrue(mapper.toChatListItem(null, listOf(room("r2"))) is BannerItem.SliderBanner)
    }
}
