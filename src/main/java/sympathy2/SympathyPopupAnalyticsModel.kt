/*
 * Parcelable holder of the analytics fields for a sympathy popup. writeToParcel writes, and
 * ModelCreator reads, the same sequence: analyticBlock's name, popupType's name, then the nullable
 * sourceBlock. Any change to one side must be mirrored on the other.
 */
package sympathy2

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_sympathy_api.presentation.avatar.model.SympathyPopupAnalyticsType

data class SympathyPopupAnalyticsModel(
    val analyticBlock: SunlightAnalyticBlock,
    val popupType: SympathyPopupAnalyticsType,
    val sourceBlock: String?
) : Parcelable {

    class ModelCreator: Parcelable.Creator<SympathyPopupAnalyticsModel> {

        override fun createFromParcel(parcel: Parcel): SympathyPopupAnalyticsModel {
            // Reads in write order. valueOf throws if a name is not a constant of its enum, and
            // the !! throws if either enum string is null.
            return SympathyPopupAnalyticsModel(
                analyticBlock = SunlightAnalyticBlock.valueOf(parcel.readString()!!),
                popupType = SympathyPopupAnalyticsType.valueOf(parcel.readString()!!),
                sourceBlock = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SympathyPopupAnalyticsModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    // Enums are written by name and restored with valueOf
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(analyticBlock.name)
        dest.writeString(popupType.name)
        dest.writeString(sourceBlock)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SympathyPopupAnalyticsModel> = ModelCreator()
    }
}
