/*
 * Question variant made of an index and text, mapped by Gson and carried as a Parcelable.
 */
package polls.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionVariant(
    @SerializedName("index")
    private val index: Int,
    @SerializedName("text")
    private val text: String
) : Parcelable {
    /**
     * The index is written before the text, and createFromParcel reads them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(index)
        writeString(text)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "UxpollsQuestionVariantDto(index=$index, text=$text)"

    companion object CREATOR : Parcelable.Creator<QuestionVariant> {
        /**
         * The text is non-null, so a null string read back fails the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): QuestionVariant = QuestionVariant(
            index = parcel.readInt(),
            text = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<QuestionVariant?> = arrayOfNulls(size)
    }
}
