/*
 * Carries a badge's alignment, LEFT or RIGHT, which Gson maps from the JSON strings "left" and
 * "right". writeToParcel and CREATOR each handle only this one field, so the parcel holds a single
 * string, the enum constant's name. equals, hashCode and toString also depend only on align, so
 * two styles with the same alignment are interchangeable.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class SuperAppUniversalWidgetBaseBadgeStyleDto(
    @SerializedName("align")
    private val align: AlignDto,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        align.writeToParcel(out, flags)
    }

    public override fun hashCode(): Int {
        var result = align.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppUniversalWidgetBaseBadgeStyleDto) return false
        
        if (align != other.align) return false
        
        return true
    }

    public override fun toString(): String = "SuperAppUniversalWidgetBaseBadgeStyleDto(align=$align)"

    public enum class AlignDto(
        public val `value`: String,
    ) : Parcelable {
        @SerializedName("left")
        LEFT("left"),
        @SerializedName("right")
        RIGHT("right"),
        ;

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes "LEFT" or "RIGHT" rather than the lowercase JSON value, matching the valueOf
            // call in AlignDtoCreator.
            out.writeString(name)
        }

        public class AlignDtoCreator : Parcelable.Creator<AlignDto> {
            public override fun createFromParcel(parcel: Parcel): AlignDto =
                    AlignDto.valueOf(parcel.readString()!!)

            public override fun newArray(size: Int): Array<AlignDto?> =
                    arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<AlignDto> = AlignDtoCreator()
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetBaseBadgeStyleDto> =
                object : Parcelable.Creator<SuperAppUniversalWidgetBaseBadgeStyleDto> {
            public override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetBaseBadgeStyleDto =
                    SuperAppUniversalWidgetBaseBadgeStyleDto(
                AlignDto.CREATOR.createFromParcel(parcel),
                )

            public override fun newArray(size: Int): Array<SuperAppUniversalWidgetBaseBadgeStyleDto?> =
                    arrayOfNulls(size)
        }
    }
}
