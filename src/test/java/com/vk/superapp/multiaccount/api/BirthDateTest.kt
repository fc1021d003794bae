/*
 * Checks BirthDate.parse on "d.m.Y" text: toCalendar gives that day, and toJson shows -1 for any
 * part that is not a number or is absent.
 */
package com.vk.superapp.multiaccount.api

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The birthday typed at sign-up as d.m.Y: what the profile step keeps of it. */
class BirthDateTest {

    @Test
    fun typedDateBecomesThatDay() {
        val day = BirthDate.parse("20.10.1992").toCalendar()

        assertEquals(20, day.get(Calendar.DAY_OF_MONTH))
        // Calendar months are zero-based, so the "10" in the text becomes Calendar.OCTOBER, whose
        // value is 9.
        assertEquals(Calendar.OCTOBER, day.get(Calendar.MONTH))
        assertEquals(1992, day.get(Calendar.YEAR))
    }

    @Test
    fun partsThatAreNoNumbersOrMissingAreMinusOne() {
        assertEquals("""{"dayOfMonth":20,"month":-1,"year":1992}""", BirthDate.parse("20.xx.1992").toJson().toString())
        // "7" holds only a day, so both the month and the year come out as -1.
        assertEquals("""{"dayOfMonth":7,"month":-1,"year":-1}""", BirthDate.parse("7").toJson().toString())
    }
}
