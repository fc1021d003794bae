/*
 * Parcelable content of a sympathy popup: texts, a front image URL, button labels with their
 * ViewData, an analytics model and optional second-button and video fields. writeToParcel and
 * SympathyPopupModelCreator must keep one identical field order. This holds especially for the
 * analytics model, which is written and read inline through its own methods rather than as a
 * nested Parcelable.
 */
package sympathy2

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class SympathyPopupModel(
    val title: String,
    val subTitle: String,
    val frontImageUrl: String,
    val skipButtonLabel: String,
    val buttonLabel: String,
    val viewData: ViewData,
    val analyticsModel: SympathyPopupAnalyticsModel,
    val secondButtonLabel: String?,
    val secondViewData: ViewData?,
    val videoUrl: String?,
    val videoPreview: Image?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(frontImageUrl)
        dest.writeString(skipButtonLabel)
        dest.writeString(buttonLabel)
        // ViewData goes through Java serialization, so its runtime value must be Serializable, and
        // reading casts it back.
        dest.writeSerializable(viewData)
        // The nested analytics model is written inline, not as a Parcelable
        analyticsModel.writeToParcel(dest, flags)
        dest.writeString(secondButtonLabel)
        // May be null; writeSerializable accepts null, and the read side casts to ViewData? to
        // keep that.
        dest.writeSerializable(secondViewData)
        dest.writeString(videoUrl)
        // Read back with SympathyPopupModel's class loader.
        dest.writeParcelable(videoPreview, flags)
    }

    class SympathyPopupModelCreator: Parcelable.Creator<SympathyPopupModel> {

        override fun createFromParcel(parcel: Parcel): SympathyPopupModel {
            // Fields are read in the exact write order. The five required strings use !! and throw
            // if null, and the analytics model is read by calling its CREATOR directly to match
            // the inline write.
            return SympathyPopupModel(
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                frontImageUrl = parcel.readString()!!,
                skipButtonLabel = parcel.readString()!!,
                buttonLabel = parcel.readString()!!,
                viewData = parcel.readSerializable() as ViewData,
                analyticsModel = SympathyPopupAnalyticsModel.CREATOR.createFromParcel(parcel),
                secondButtonLabel = parcel.readString(),
                secondViewData = parcel.readSerializable() as ViewData?,
                videoUrl = parcel.readString(),
                videoPreview = parcel.readParcelable(SympathyPopupModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SympathyPopupModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SympathyPopupModel> = SympathyPopupModelCreator()
    }
}
