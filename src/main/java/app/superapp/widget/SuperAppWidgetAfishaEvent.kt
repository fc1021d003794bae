/*
 * Describes an event with a required title and an optional start time, web view address and list
 * of images, mapped from JSON by Gson and carried across Android components as a Parcelable.
 * writeToParcel emits the three strings and then the image list behind a presence flag, and
 * ParcelCreator reads the same sequence back. Equality and hashing cover all four fields, and
 * absent values hash as 0.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

class SuperAppWidgetAfishaEvent(
    @SerializedName("title")
    private val title: String,
    @SerializedName("start_time")
    private val startTime: String?,
    @SerializedName("webview_url")
    private val webviewUrl: String?,
    @SerializedName("image")
    private val image: List<BaseImageDto>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppWidgetAfishaEvent) return false

        if (title != other.title) return false
        if (startTime != other.startTime) return false
        if (webviewUrl != other.webviewUrl) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (webviewUrl?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppWidgetAfishaEventDto(title=$title, startTime=$startTime, webviewUrl=$webviewUrl, image=$image)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(title)
        parcel.writeString(startTime)
        parcel.writeString(webviewUrl)
        // A leading 0 or 1 tells the reader whether a list follows, which keeps a null list apart
        // from an empty one: a null list writes just 0, while an empty list writes 1 and then a
        // size of 0.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = image.size
            parcel.writeInt(size)
            for (item in image) {
                // Each image goes through writeParcelable, which records the item's class before
                // its data so the reader can rebuild it with a class loader.
                parcel.writeParcelable(item, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetAfishaEvent> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetAfishaEvent {
            // Only the title is read with !!, matching the one non-null field, while the next two
            // strings may come back null.
            val string = parcel.readString()!!
            val string2 = parcel.readString()
            val string3 = parcel.readString()
            val nullCheck = parcel.readInt()
            return SuperAppWidgetAfishaEvent(
                string,
                string2,
                string3,
                if (nullCheck == 0) null else mutableListOf<BaseImageDto>().apply {
                    val size = parcel.readInt()

                    for (pos in 0 until size) {
                        add(parcel.readParcelable(SuperAppWidgetAfishaEvent::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(i: Int): Array<SuperAppWidgetAfishaEvent?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetAfishaEvent> = ParcelCreator()
    }
}
