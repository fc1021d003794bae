/*
 * Holds an object id with a required view URL and an optional original URL, maps them to JSON keys
 * through Gson, and passes them between components as a Parcelable. writeToParcel writes the int
 * and the two strings in constructor order, and the creator reads them back the same way. The read
 * fails if the view URL comes back null.
 */
package app.discover

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelStrings
import com.google.gson.annotations.SerializedName

public class ButtonContext(
    @SerializedName("object_id")
    private val objectId: Int,
    @SerializedName("view_url")
    private val viewUrl: String,
    @SerializedName("original_url")
    private val originalUrl: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonContext) return false
        
        if (objectId != other.objectId) { return false }
        if (viewUrl != other.viewUrl) { return false }
        if (originalUrl != other.originalUrl) { return false }
        
        return true
    }
    
    /**
     * objectId's hash is the int itself. For objectId = 7, viewUrl = "a" and originalUrl = null,
     * the steps give 31 * 7 + 97 = 314, then 31 * 314 + 0 = 9734.
     */
    override fun hashCode(): Int {
        var hash = objectId.hashCode()
        hash = 31 * hash + viewUrl.hashCode()
        hash = 31 * hash + (originalUrl?.hashCode() ?: 0)
        return hash
    }
    
    override fun toString(): String {
        return "DiscoverCarouselButtonContextDto(objectId=$objectId, viewUrl=$viewUrl, originalUrl=$originalUrl)"
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(objectId)
        parcel.writeString(viewUrl)
        parcel.writeString(originalUrl)
    }
    
    class DiscoverCarouselButtonContextCreator : Parcelable.Creator<ButtonContext> {
        override fun createFromParcel(parcel: Parcel): ButtonContext {
            return ButtonContext(
                parcel.readInt(),
                ParcelStrings.readNonNullString(parcel, "viewUrl"),
                parcel.readString(),
            )
        }
        
        override fun newArray(size: Int): Array<ButtonContext?> {
            return arrayOfNulls(size)
        }
    }
    
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ButtonContext> = DiscoverCarouselButtonContextCreator()
    }
}
