/*
 * Holds one screen-reader text with its language and moves it through a Parcel as two strings,
 * value then lang. The private reading function must take them back in that same order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Описание, которое может прочитать скринридер
 *
 */
public data class SuperAppAccessibilityLabelDto(
    /**
     * Текст для чтения
     */
    @SerializedName("value")
    public val value: String,
    /**
     * Язык текста
     */
    @SerializedName("lang")
    public val lang: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both properties are non-nullable, so no presence flag is written before them.
        dest.writeString(value)
        dest.writeString(lang)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<SuperAppAccessibilityLabelDto> = object : Creator<SuperAppAccessibilityLabelDto> {
            override fun createFromParcel(source: Parcel): SuperAppAccessibilityLabelDto = SuperAppAccessibilityLabelDto(source)

            override fun newArray(size: Int): Array<SuperAppAccessibilityLabelDto?> = arrayOfNulls(size)
        }
    }
}

/**
 * The !! turns a null string read from the Parcel into a NullPointerException. Swapping the two
 * reads would quietly exchange value and lang.
 */
private fun SuperAppAccessibilityLabelDto(source: Parcel): SuperAppAccessibilityLabelDto = SuperAppAccessibilityLabelDto(
    value = source.readString()!!,
    lang = source.readString()!!
)
