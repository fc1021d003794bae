/*
 * Holds two optional preview strings that Gson fills from the preview_150 and preview_300 keys,
 * and that can be passed as a Parcelable. writeToParcel and the creator handle the two strings in
 * the same order, so a round trip keeps both values, nulls included. Equality and hashing use both
 * fields.
 */
package app.masks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MaskPreview(
    @SerializedName("preview_150")
    private val preview150: String? = null,

    @SerializedName("preview_300")
    private val preview300: String? = null
) : Parcelable {

    class MaskPreviewCreator : Parcelable.Creator<MaskPreview> {
        override fun newArray(size: Int): Array<MaskPreview?> = arrayOfNulls(size)

        /**
         * Reads in the order writeToParcel writes: preview150 first, then preview300.
         */
        override fun createFromParcel(source: Parcel): MaskPreview =
            MaskPreview(source.readString(), source.readString())
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "MasksMaskPreviewDto(preview150=$preview150, preview300=$preview300)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskPreview) return false
        if (preview150 != other.preview150) return false
        if (preview300 != other.preview300) return false
        return true
    }

    /**
     * A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = preview150?.hashCode() ?: 0
        result = 31 * result + preview300.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(preview150)
        parcel.writeString(preview300)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaskPreview> = MaskPreviewCreator()
    }

}
