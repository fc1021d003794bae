/*
 * Carries a rating, input hint and button text, made Parcelable by hand with a writer and a
 * creator that reads the fields back in order.
 */
package app.comment

data class EnterCommentUiModel(
    val rating: Int,
    val inputHint: String,
    val buttonText: String
) : android.os.Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel,
                               flags: Int) {
        dest.writeInt(rating)
        dest.writeString(inputHint)
        dest.writeString(buttonText)
    }

    class ParcelCreator : android.os.Parcelable.Creator<EnterCommentUiModel> {

        override fun createFromParcel(parcel: android.os.Parcel): EnterCommentUiModel {
            // Reads must follow writeToParcel's order (rating, then hint, then button text), or
            // fields are swapped or misread.
            return EnterCommentUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EnterCommentUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<EnterCommentUiModel> =
            ParcelCreator()
    }
}
