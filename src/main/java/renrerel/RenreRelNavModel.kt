/*
 * Carries a blogger id, a feed request, a share source and an analytic block as a hand-written
 * Parcelable. writeToParcel and the nested creator must keep the same field order. The CREATOR
 * field exposes that creator to Android.
 */
package renrerel

import android.os.Parcel
import android.os.Parcelable
import review.feed.FeedRequest
import review.feed.ShareSource
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

data class RenreRelNavModel(
    val bloggerId: String,
    val privoFenNavModel: FeedRequest,
    val eventSource: ShareSource,
    val sourceBlock: SunlightAnalyticBlock,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bloggerId)
        dest.writeParcelable(privoFenNavModel, flags)
        dest.writeParcelable(eventSource, flags)
        // Stored as the enum constant name; reading it back goes through valueOf, which throws for
        // a name SunlightAnalyticBlock does not have.
        dest.writeString(sourceBlock.name)
    }

    class RenreRelNavModelCreator : Parcelable.Creator<RenreRelNavModel> {
        override fun createFromParcel(parcel: Parcel): RenreRelNavModel {
            // Reads fields in the exact order writeToParcel wrote them; any null read fails
            // through !! with a NullPointerException.
            return RenreRelNavModel(
                bloggerId = parcel.readString()!!,
                privoFenNavModel = parcel.readParcelable(RenreRelNavModel::class.java.classLoader)!!,
                eventSource = parcel.readParcelable(RenreRelNavModel::class.java.classLoader)!!,
                sourceBlock = SunlightAnalyticBlock.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<out RenreRelNavModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenreRelNavModel> = RenreRelNavModelCreator()
    }
}
