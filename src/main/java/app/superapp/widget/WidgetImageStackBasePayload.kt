/*
 * Models an image stack as a list of photos, a required action and an optional text for the last
 * image, mapped by Gson and sent through Parcels. writeToParcel puts the photo count, each photo
 * via writeParcelable, then the action and the text. ParcelCreator reads the count, fills a list
 * of that size through ClassParcelableListReader, then reads the action and the text in that
 * order.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import hashing.ObjectHashHelper
import app.parcel.ClassParcelableListReader
import parcels.ParcelListWriter

class WidgetImageStackBasePayload(@SerializedName("items")
private val items: List<PhotosPhotoDto>,
        @SerializedName("action")
private val action: SuperAppUniversalWidgetActionDto,
        @SerializedName("last_image_text")
private val lastImageText: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetImageStackBasePayload) return false
        if (items != other.items) return false
        if (action != other.action) return false
        if (lastImageText != other.lastImageText) return false
        return true
    }

    override fun hashCode(): Int {
        val result = items.hashCode() * 31
        // The items hash times 31 is combined with the action through ObjectHashHelper, and then
        // the text's hash, or 0 when it is null, is added.
        val withAction = ObjectHashHelper.addHash(action, result, 31)
        return withAction + (lastImageText?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetImageStackBasePayloadDto(items=$items, action=$action, lastImageText=$lastImageText)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writes the list size, then each item
        val iterator = ParcelListWriter.writeSizeAndIterate(items, parcel)
        while (iterator.hasNext()) {
            // Unlike the items in WidgetIcon, each photo is written with writeParcelable, so the
            // stream holds its class name as well as its data.
            parcel.writeParcelable(iterator.next() as Parcelable, flags)
        }
        parcel.writeParcelable(action, flags)
        parcel.writeString(lastImageText)
    }

    class ParcelCreator : Parcelable.Creator<WidgetImageStackBasePayload> {
        override fun createFromParcel(parcel: Parcel): WidgetImageStackBasePayload {
            val size = parcel.readInt()
            val items = ArrayList<PhotosPhotoDto>(size)
            var index = 0
            // Repeats until the returned index reaches the count read above, so each readClassInto
            // call must advance it; a count of 0 leaves the list empty.
            while (index != size) {
                index = ClassParcelableListReader.readClassInto(
                    WidgetImageStackBasePayload::class.java,
                    parcel,
                    items,
                    index,
                    1
                )
            }
            val action = parcel.readParcelable<SuperAppUniversalWidgetActionDto>(WidgetImageStackBasePayload::class.java.classLoader)
            val lastImageText = parcel.readString()
            // action!! throws a NullPointerException when the parcel held a null action, since the
            // field is non-null; lastImageText may stay null.
            return WidgetImageStackBasePayload(items, action!!, lastImageText)
        }

        override fun newArray(size: Int): Array<WidgetImageStackBasePayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetImageStackBasePayload> = ParcelCreator()
    }
}
