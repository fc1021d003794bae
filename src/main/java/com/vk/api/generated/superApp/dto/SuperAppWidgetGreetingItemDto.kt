/*
 * Holds one greeting item of a super app widget: optional from and to integers, a primary or
 * secondary type and a text. Gson maps it from JSON by the serialized names, and Android passes it
 * between components as a Parcelable. writeToParcel and the creator must handle the fields in the
 * same order: from, to, type, then text.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class SuperAppWidgetGreetingItemDto(
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("to")
    val to: Int? = null,
    @SerializedName("type")
    val type: TypeDto? = null,
    @SerializedName("text")
    val text: String? = null,
) : Parcelable {

    /**
     * Parcels carry the constant's name, not its JSON value, so PRIMARY is written as "PRIMARY"
     * but is serialized to JSON as "primary".
     */
    enum class TypeDto(val value: kotlin.String) : Parcelable {
        @SerializedName("primary")
        PRIMARY("primary"),

        @SerializedName("secondary")
        SECONDARY("secondary");

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TypeDto> = TypeDtoCreator()
        }

        class TypeDtoCreator : Parcelable.Creator<TypeDto> {
            /**
             * valueOf throws IllegalArgumentException when the read name matches no constant.
             */
            override fun createFromParcel(`in`: Parcel): TypeDto = TypeDto.valueOf(`in`.readString())

            override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A leading 0 marks a null value; otherwise the helper writes the presence flag and the value
        if (from == null) {
            parcel.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(parcel, 1, from)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(parcel, 1, to)
        }
        // A 1 flag is followed by the enum's own name string, which TypeDto.CREATOR reads back.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        // No flag is written here because writeString can itself hold a null string.
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetGreetingItemDto> = SuperAppWidgetGreetingItemDtoCreator()
    }

    class SuperAppWidgetGreetingItemDtoCreator : Parcelable.Creator<SuperAppWidgetGreetingItemDto> {
        /**
         * Each flag is read before its value, so a 0 for from leaves from null and makes the next
         * int read to's flag.
         */
        override fun createFromParcel(`in`: Parcel): SuperAppWidgetGreetingItemDto = SuperAppWidgetGreetingItemDto(
            from = if (`in`.readInt() == 0) null else `in`.readInt(),
            to = if (`in`.readInt() == 0) null else `in`.readInt(),
            type = if (`in`.readInt() == 0) null else TypeDto.CREATOR.createFromParcel(`in`),
            text = `in`.readString()
        )

        override fun newArray(size: Int): Array<SuperAppWidgetGreetingItemDto?> = arrayOfNulls(size)
    }
}
