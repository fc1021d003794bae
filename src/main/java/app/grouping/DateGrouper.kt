/*
 * Sorts chat room items into five date sections relative to the current time and returns them
 * keyed by section title. Each item lands in the first matching section: same calendar day,
 * previous calendar day, past seven days, past thirty days, otherwise older. Items of other
 * BannerItem types are left out.
 */
package app.grouping

import app.banner.BannerItem
import java.util.Calendar

object DateGrouper {

    /**
     * Compares year and day-of-year in the default time zone, so the time of day is ignored.
     */
    private fun isSameDay(itemDate: Calendar, now: Calendar): Boolean {
        return itemDate.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                itemDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Steps a copy of now back one day so Calendar rolls over month and year; on 1 January this
     * matches 31 December of the previous year.
     */
    private fun isYesterday(itemDate: Calendar, now: Calendar): Boolean {
        val yesterday = now.clone() as Calendar
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return itemDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                itemDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Strict window from the exact instant seven days before now: with now at 15:00, an item seven
     * days back at 10:00 fails and falls to the 30-day check; future timestamps fail too.
     */
    private fun isWithinLast7Days(itemDate: Calendar, now: Calendar): Boolean {
        val sevenDaysAgo = now.clone() as Calendar
        sevenDaysAgo.add(Calendar.DAY_OF_YEAR, -7)
        return itemDate.after(sevenDaysAgo) && itemDate.before(now)
    }

    /**
     * Same rolling window at thirty days; anything outside it, including future timestamps,
     * reaches the older section.
     */
    private fun isWithinLast30Days(itemDate: Calendar, now: Calendar): Boolean {
        val thirtyDaysAgo = now.clone() as Calendar
        thirtyDaysAgo.add(Calendar.DAY_OF_YEAR, -30)
        return itemDate.after(thirtyDaysAgo) && itemDate.before(now)
    }

    fun groupByDay(dataList: List<BannerItem>): Map<String, List<BannerItem.ChatRoomItem>> {
        val today = Calendar.getInstance()
        val todayList = mutableListOf<BannerItem.ChatRoomItem>()
        val yesterdayList = mutableListOf<BannerItem.ChatRoomItem>()
        val last7DaysList = mutableListOf<BannerItem.ChatRoomItem>()
        val last30DaysList = mutableListOf<BannerItem.ChatRoomItem>()
        val olderList = mutableListOf<BannerItem.ChatRoomItem>()

        dataList.forEach { item ->
            val chatRoomItem = item as? BannerItem.ChatRoomItem
            // Items that are not chat rooms get timestamp 0 and still pass through the checks, but
            // the null-safe adds skip them.
            val itemDate = Calendar.getInstance().apply {
                timeInMillis = chatRoomItem?.dateTimestamp ?: 0L
            }
            when {
                // Later checks overlap earlier ones, so the first true branch wins; yesterday's
                // items never reach the seven-day list.
                isSameDay(itemDate, today) -> {
                    chatRoomItem?.let { todayList.add(it) }
                }
                isYesterday(itemDate, today) -> {
                    chatRoomItem?.let { yesterdayList.add(it) }
                }
                isWithinLast7Days(itemDate, today) -> {
                    chatRoomItem?.let { last7DaysList.add(it) }
                }
                isWithinLast30Days(itemDate, today) -> {
                    chatRoomItem?.let { last30DaysList.add(it) }
                }
                else -> chatRoomItem?.let { olderList.add(it) }
            }
        }

        // mapOf keeps insertion order, so sections iterate newest to oldest, and empty lists are
        // kept.
        return mapOf(
            "Сегодня" to todayList,
            "Вчера" to yesterdayList,
            "Последние 7 дней" to last7DaysList,
            "Последние 30 дней" to last30DaysList,
            "Более месяца назад" to olderList
        )
    }
}
