/*
 * Carries an optional article and review id that Gson reads from JSON, and implements Parcelable
 * by hand so that instances can be written to and rebuilt from Android parcels.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ViewDataProduct(
        @SerializedName("article") val article: String?,
        @SerializedName("review_id") val reviewId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes article first, then reviewId. createFromParcel reads them in this same order, so both
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(article)
        dest.writeString(reviewId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewDataProduct> = object : Parcelable.Creator<ViewDataProduct> {
            override fun createFromParcel(parcel: Parcel): ViewDataProduct {
                // Either string may come back as null, which fits the nullable fields.
                return ViewDataProduct(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ViewDataProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
