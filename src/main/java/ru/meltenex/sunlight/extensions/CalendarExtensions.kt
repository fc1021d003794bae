package ru.meltenex.sunlight.extensions

import java.util.Calendar

/** Moves this calendar to the start of its day (midnight), so dates compare by day alone. */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
