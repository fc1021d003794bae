/*
 * Feeds DateGrouper.groupByDay chat rooms whose last message lies a set number of days back, plus
 * a skeleton item, and checks which day section each room lands in.
 */
package app.grouping

import app.banner.BannerItem
import app.videochat.room.VideoChatUnreadStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark
import java.util.concurrent.TimeUnit

/** The matches screen groups the rooms by the day of their last message. */
class DateGrouperTest {
    /**
     * Builds a read, joined room whose time is daysAgo days plus one minute before now; for
     * daysAgo = 3 that is 3 days 1 minute ago, so the age sits just past the day mark instead of
     * on it.
     */
    private fun room(id: String, daysAgo: Long) = BannerItem.ChatRoomItem(
        id, id, "", "", false, false, "",
        System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo) - TimeUnit.MINUTES.toMillis(1),
        VideoChatUnreadStatus.DefaultStatus(VideoChatRoomMark.READ), VideoChatState.JOINED, 0L,
        id, false, true, false, "", ""
    )

    @Test
    fun roomsGoToTheSectionOfTheirAge() {
        // Rooms are passed out of age order with a skeleton mixed in; the skeleton has no room and
        // turns up in no section.
        val groups = DateGrouper.groupByDay(listOf(room("old", 40), room("week", 3), room("month", 20), BannerItem.ItemChatListSkeleton))

        // All five sections are present in fixed order, from today to more than a month ago, even
        // when some are empty.
        assertEquals(listOf("Сегодня", "Вчера", "Последние 7 дней", "Последние 30 дней", "Более месяца назад"), groups.keys.toList())
        assertEquals(listOf("week"), groups.getValue("Последние 7 дней").map { it.roomId })
        assertEquals(listOf("month"), groups.getValue("Последние 30 дней").map { it.roomId })
        assertEquals(listOf("old"), groups.getValue("Более месяца назад").map { it.roomId })
        // No room is zero or one day old, so the first two sections exist but hold nothing.
        assertEquals(0, groups.getValue("Сегодня").size + groups.getValue("Вчера").size)
    }
}
