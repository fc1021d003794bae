/*
 * Single-constant Parcelable enum: Gson maps the serialized name "1" to OK, and a parcel holds the
 * name "OK".
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The answer of an API method that only reports success: the number 1.
 */
enum class BaseOkResponseDto(val value: Int) : Parcelable {
    @SerializedName("1")
    OK(1);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOkResponseDto> = object : Parcelable.Creator<BaseOkResponseDto> {
            // Any string other than "OK" makes valueOf throw, and a null fails the assertion
            // before that.
            override fun createFromParcel(parcel: Parcel): BaseOkResponseDto = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BaseOkResponseDto?> = arrayOfNulls(size)
        }
    }
}
