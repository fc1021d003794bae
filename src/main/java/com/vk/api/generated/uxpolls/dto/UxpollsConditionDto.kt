/*
 * Models a condition node with a predicate and optional question id, nested child conditions and
 * integer list, read from JSON by Gson and carried through an Android Parcel. The parcel layout
 * starts with the predicate name, then puts each nullable field behind an int flag where 0 means
 * null and a nonzero flag is followed by the data. writeToParcel and the creator walk the fields
 * in the same fixed order, so any change to one must be mirrored in the other.
 */
package com.vk.api.generated.uxpolls.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorListReader
import app.parcel.IntegerParcelWriter
import app.parcel.ParcelListWriter2
import com.google.gson.annotations.SerializedName

data class UxpollsConditionDto(
    @SerializedName("predicate")
    private val predicate: PredicateDto,
    @SerializedName("question_id")
    private val questionId: Int?,
    @SerializedName("items")
    private val items: List<UxpollsConditionDto>?,
    @SerializedName("numbers")
    private val numbers: List<Int>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The predicate goes first because the creator reads it before any flag.
        predicate.writeToParcel(parcel, flags)
        // A leading 0 marks a null value, a leading 1 a present one
        if (questionId == null) {
            parcel.writeInt(0)
        } else {
            // The creator expects the flag 1 followed by the value, so questionId 7 must appear as
            // the ints 1 then 7.
            IntegerParcelWriter.writeIntegerValue(parcel, 1, questionId)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            // The creator expects the flag, then the list size, then each element in turn; the
            // returned iterator walks those elements.
            val iterator = ParcelListWriter2.writeList(parcel, 1, items)
            while (iterator.hasNext()) {
                (iterator.next() as UxpollsConditionDto).writeToParcel(parcel, flags)
            }
        }
        if (numbers == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListWriter2.writeList(parcel, 1, numbers)
            while (iterator.hasNext()) {
                // The iterator yields untyped elements, hence the cast to Number before writing
                // each int.
                parcel.writeInt((iterator.next() as Number).toInt())
            }
        }
    }

    enum class PredicateDto(
        val value: String
    ) : Parcelable {
        @SerializedName("answer_has_numbers")
        ANSWER_HAS_NUMBERS("answer_has_numbers"),
        @SerializedName("answer_is_empty")
        ANSWER_IS_EMPTY("answer_is_empty"),
        @SerializedName("and")
        AND("and"),
        @SerializedName("or")
        OR("or");

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

        class PredicateDtoCreator : Parcelable.Creator<PredicateDto> {
            // As with any enum here, an unknown or null name makes reading fail with an exception.
            override fun createFromParcel(parcel: Parcel): PredicateDto = PredicateDto.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PredicateDto?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PredicateDto> = PredicateDtoCreator()
        }
    }

    class UxpollsConditionDtoCreator : Parcelable.Creator<UxpollsConditionDto> {
        override fun createFromParcel(parcel: Parcel): UxpollsConditionDto {
            val predicate = PredicateDto.CREATOR.createFromParcel(parcel)
            // The flag is read first and the value only when the flag is nonzero, matching the
            // write order.
            val questionId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val items: ArrayList<UxpollsConditionDto>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                // An empty list is written as flag 1 and size 0, so it comes back empty rather
                // than null.
                val size = parcel.readInt()
                items = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Reads one item into the list and returns the next index
                    index = CreatorListReader.readCreatorList(UxpollsConditionDto.CREATOR, parcel, items, index, 1)
                }
            }
            // For numbers [3, 5] the parcel holds 1, 2, 3, 5; a null list holds only 0.
            var numbers: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                numbers = ArrayList(size)
                for (index in 0 until size) {
                    numbers.add(parcel.readInt())
                }
            }
            // All four fields have now been consumed, so the parcel position sits just past this
            // node, ready for a sibling or parent read.
            return UxpollsConditionDto(predicate, questionId, items, numbers)
        }

        override fun newArray(size: Int): Array<UxpollsConditionDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxpollsConditionDto> = UxpollsConditionDtoCreator()
    }
}
