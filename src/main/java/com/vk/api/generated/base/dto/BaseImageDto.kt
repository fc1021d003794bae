/*
 * Parcelable data class that Gson fills from the JSON keys in its SerializedName annotations.
 * writeToParcel and the CREATOR must keep the same field order. The nested ThemeDto is parcelled
 * by its constant name.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One size of an image as the API sends it: its address, its size in pixels and the theme it is drawn for.
 */
data class BaseImageDto(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("theme")
    val theme: ThemeDto? = null,
) : Parcelable {

    enum class ThemeDto(val value: String) : Parcelable {
        @SerializedName("light")
        LIGHT("light"),

        @SerializedName("dark")
        DARK("dark");

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ThemeDto> = object : Parcelable.Creator<ThemeDto> {
                // This reads the constant name that writeToParcel wrote; valueOf throws on any
                // name other than LIGHT or DARK.
                override fun createFromParcel(parcel: Parcel): ThemeDto = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<ThemeDto?> = arrayOfNulls(size)
            }
        }
    }

    fun a(): ThemeDto? = theme

    fun b(): String = url

    override fun describeContents(): Int = 0

    /**
     * The field order must match createFromParcel exactly: height, url, width, id, theme. A null
     * id or theme is written as a null string and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(height)
        out.writeString(url)
        out.writeInt(width)
        out.writeString(id)
        out.writeString(theme?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseImageDto> = object : Parcelable.Creator<BaseImageDto> {
            override fun createFromParcel(parcel: Parcel): BaseImageDto = BaseImageDto(
                height = parcel.readInt(),
                url = parcel.readString()!!,
                width = parcel.readInt(),
                id = parcel.readString(),
                theme = parcel.readString()?.let { ThemeDto.valueOf(it) },
            )

            override fun newArray(size: Int): Array<BaseImageDto?> = arrayOfNulls(size)
        }
    }
}
