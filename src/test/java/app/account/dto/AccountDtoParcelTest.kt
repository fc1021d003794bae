/*
 * Writes two account DTOs to a Parcel and reads them back through their CREATOR, expecting equal
 * objects. One DTO tests an optional number set to zero against an instance built with no
 * arguments; the other tests two booleans with different values.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDtoParcelTest {

    /**
     * Rewinds to position 0 before reading, or the creator would read past the written data; the
     * finally block recycles the parcel even when reading throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun optionalNumbersKeepNullApartFromAValue() {
        val creator = AccountInfoObjectsCommentRestrictionDto.CREATOR
        // A delay of 0 is chosen because zero must stay distinct from an absent value after the
        // round trip.
        val full = AccountInfoObjectsCommentRestrictionDto(delay = 0, descriptions = listOf("slow mode"))
        assertEquals(full, roundTrip(full, creator))

        // The no-argument instance takes every default value.
        val empty = AccountInfoObjectsCommentRestrictionDto()
        assertEquals(empty, roundTrip(empty, creator))
    }

    @Test
    fun booleansTravelAsInts() {
        // Opposite values for the two flags catch a swap or a lost value on the way through the
        // parcel.
        val adult = AccountInfoMarketAdult18plusDto(isAdultByProfile = true, isAdultConfirm = false)
        assertEquals(adult, roundTrip(adult, AccountInfoMarketAdult18plusDto.CREATOR))
    }
}
