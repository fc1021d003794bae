package app.translations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds translated texts and their source language, mapped by Gson and made Parcelable.
 */
public data class TranslationsTranslateResponseDto(
    @SerializedName("texts")
    val texts: List<String>? = null,
    @SerializedName("source_lang")
    val sourceLang: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flags are needed here: `Parcel`'s own encoding keeps a null list or string
        // null on read, and the read order matches this order.
        dest.writeStringList(texts)
        dest.writeString(sourceLang)
    }

    public companion object CREATOR : Parcelable.Creator<TranslationsTranslateResponseDto> {
        override fun createFromParcel(parcel: Parcel) = TranslationsTranslateResponseDto(
            texts = parcel.createStringArrayList(),
            sourceLang = parcel.readString()
        )

        override fun newArray(size: Int): Array<TranslationsTranslateResponseDto?> =
                arrayOfNulls(size)
    }
}
