/*
 * Holds optional display data for an app-update popup and flattens it into a Parcel so it can be
 * passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel is read back by position only.
 */
package appupdate

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.network.model.viewdata.ViewType

data class AppUpdatePopupUi(
    val fullScreenImageUrl: String? = null,
    val bottomSheetImageUrl: String? = null,
    val title: String? = null,
    val fullScreenLabel: String? = null,
    val bottomSheetLabel: String? = null,
    val buttonText: String? = null,
    val buttonView: ViewType? = null,
    val buttonViewData: String? = null,
    val isSwipeEnabled: Boolean = true,
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    /**
     * Strings are written in declaration order. The button type is written with a presence flag,
     * and the Boolean is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(fullScreenImageUrl)
            writeString(bottomSheetImageUrl)
            writeString(title)
            writeString(fullScreenLabel)
            writeString(bottomSheetLabel)
            writeString(buttonText)
            writeViewType(buttonView, flags)
            writeString(buttonViewData)
            writeInt(if (isSwipeEnabled) 1 else 0)
        }
    }
    
    /**
     * Writes 0 for null, or 1 followed by the enum constant's name, so the reader can tell a
     * missing type from a present one.
     */
    private fun Parcel.writeViewType(type: ViewType?, flags: Int) {
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdatePopupUi> = object : Parcelable.Creator<AppUpdatePopupUi> {
            override fun createFromParcel(parcel: Parcel) = AppUpdatePopupUi(
                fullScreenImageUrl = parcel.readString(),
                bottomSheetImageUrl = parcel.readString(),
                title = parcel.readString(),
                fullScreenLabel = parcel.readString(),
                bottomSheetLabel = parcel.readString(),
                buttonText = parcel.readString(),
                buttonView = if (parcel.readInt() == 0) null else ViewType.valueOf(parcel.readString()!!),
                buttonViewData = parcel.readString(),
                isSwipeEnabled = parcel.readInt() != 0,
            )
            
            override fun newArray(size: Int): Array<AppUpdatePopupUi?> = arrayOfNulls(size)
        }
    }
}
