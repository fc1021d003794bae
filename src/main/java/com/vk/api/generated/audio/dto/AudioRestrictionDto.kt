/*
 * Maps each numeric restriction code in the JSON to an enum constant through Gson's
 * @SerializedName and keeps the same number in `value`. Parcels store a constant by its name.
 * writeToParcel writes it, and the nested ParcelCreator reads it back; the platform finds that
 * creator through CREATOR.
 */
package com.vk.api.generated.audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public enum class AudioRestrictionDto(
    public val `value`: Int,
) : Parcelable {
    @SerializedName("0")
    NO(0),
    @SerializedName("1")
    CLAIM(1),
    @SerializedName("2")
    GEO(2),
    @SerializedName("3")
    SUBSCRIPTION(3),
    @SerializedName("4")
    REPLACEMENT_REQUIRED(4),
    @SerializedName("5")
    FUTURE(5),
    @SerializedName("6")
    OUTSIDE_HOSTING_COUNTRY(6),
    @SerializedName("7")
    SITE_RULES_VIOLATION(7),
    @SerializedName("8")
    SUBSCRIPTION_SUSPEND(8),
    @SerializedName("9")
    APP_UPDATE(9),
    @SerializedName("10")
    WARNER_NON_RETAIL_CLAIMED(10),
    @SerializedName("11")
    DONUT_PODCAST(11),
    @SerializedName("12")
    EXPERIMENT(12),
    @SerializedName("13")
    ERROR(13),
    @SerializedName("14")
    JAM_CLAIMED(14),
    @SerializedName("21")
    STORY_NOT_AVAILABLE(21),
    @SerializedName("22")
    STORY_FREE(22),
    @SerializedName("23")
    STORY_PAID(23),
    ;

    /**
     * The parcel carries the constant's name, not `value` or the serialized code, so renaming a
     * constant changes what is written and read.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    public override fun describeContents(): Int = 0

    public class ParcelCreator : Parcelable.Creator<AudioRestrictionDto> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant, and the !!
         * throws when the string read is null.
         */
        public override fun createFromParcel(parcel: Parcel): AudioRestrictionDto =
                AudioRestrictionDto.valueOf(parcel.readString()!!)

        public override fun newArray(size: Int): Array<AudioRestrictionDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AudioRestrictionDto> = ParcelCreator()
    }
}
