/*
 * Holds a widget block's main text and button text and passes them through a Parcel as two
 * non-null strings in that order. The private reading function takes them back the same way.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Дополнительный блок виджета с основным текстом и текстом кнопки
 *
 */
public data class SuperAppWidgetVkRunExtraDto(
    /**
     * Основной текст
     */
    @SerializedName("main_text")
    public val mainText: String,
    /**
     * Текст кнопки
     */
    @SerializedName("button_text")
    public val buttonText: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Neither property is nullable, so no presence flags are written.
        dest.writeString(mainText)
        dest.writeString(buttonText)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<SuperAppWidgetVkRunExtraDto> = object : Creator<SuperAppWidgetVkRunExtraDto> {
            override fun createFromParcel(source: Parcel): SuperAppWidgetVkRunExtraDto = SuperAppWidgetVkRunExtraDto(source)

            override fun newArray(size: Int): Array<SuperAppWidgetVkRunExtraDto?> = arrayOfNulls(size)
        }
    }
}

/**
 * Both reads use !!, so a Parcel that holds a null string here fails with a NullPointerException.
 * The read order must match writeToParcel, or the two texts trade places.
 */
private fun SuperAppWidgetVkRunExtraDto(source: Parcel): SuperAppWidgetVkRunExtraDto = SuperAppWidgetVkRunExtraDto(
    mainText = source.readString()!!,
    buttonText = source.readString()!!
)
