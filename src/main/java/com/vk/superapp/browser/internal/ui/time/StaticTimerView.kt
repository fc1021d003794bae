/*
 * Shows the hours and minutes left until a target time as separate digit views, each followed by a
 * pluralised unit label. updateTime takes the target as epoch seconds, subtracts the current time,
 * and hands the remaining seconds to TimeSplitter. It then writes each digit and each count into
 * the views. The view shows a static snapshot and changes only when updateTime is called again.
 */
package com.vk.superapp.browser.internal.ui.time

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.core.extensions.getQuantityString2
import resources.LayoutIds
import app.ids3.ViewIds
import app.ids3.VkStringIds
import timeutils.TimeSplitter

class StaticTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout must be inflated before the findViewById property initialisers below run, because
     * Kotlin runs init blocks and property initialisers in declaration order.
     */
    init {
        View.inflate(context, LayoutIds.vk_time_view, this)
    }

    private val firstHourView: TextView = findViewById(ViewIds.vk_time_first_hour_number_view)
    private val secondHourView: TextView = findViewById(ViewIds.vk_time_second_hour_number_view)
    private val firstMinuteView: TextView = findViewById(ViewIds.vk_time_first_minute_number_view)
    private val secondMinuteView: TextView = findViewById(ViewIds.vk_time_second_minute_number_view)
    private val hoursView: TextView = findViewById(ViewIds.vk_time_hours_view)
    private val minutesView: TextView = findViewById(ViewIds.vk_time_minutes_view)

    /**
     * timeInSec is an absolute epoch time in seconds, not a duration; the value passed on is its
     * distance from now.
     */
    fun updateTime(timeInSec: Int) {
        val timeNowInSec = (System.currentTimeMillis() / 1_000).toInt()

        val (hours, firstHourDigit, secondHourDigit, minutes, firstMinuteDigit, secondMinuteDigit) = TimeSplitter().split(
            timeInSec - timeNowInSec
        )

        firstHourView.text = firstHourDigit.toStaticString()
        secondHourView.text = secondHourDigit.toStaticString()
        // The plural form of the label follows the hour count, not the digits.
        hoursView.text = context.getQuantityString2(VkStringIds.vk_apps_time_hours, hours)
        firstMinuteView.text = firstMinuteDigit.toStaticString()
        secondMinuteView.text = secondMinuteDigit.toStaticString()
        minutesView.text = context.getQuantityString2(VkStringIds.vk_apps_time_minutes, minutes)
    }

    private fun Int.toStaticString() = toString()
}
