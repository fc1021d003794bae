/*
 * Holds a banner's text, icons, action and tracking strings, mapped from JSON by Gson and passed
 * through a Parcel. A Parcel keeps no field names, so writeToParcel and CREATOR.createFromParcel
 * must walk the fields in the same order: description, icon list, title, action, allowHide, then
 * the three nullable strings.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.dto.AccountInfoSideMenuAction
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import lists.ListParcelWriter

data class GroupsBannerDto(
  @SerializedName("description")
  val description: String,
  @SerializedName("icon")
  val icon: List<BaseImageDto>,
  @SerializedName("title")
  val title: String,
  @SerializedName("action")
  val action: AccountInfoSideMenuAction,
  @SerializedName("allow_hide")
  val allowHide: Boolean,
  @SerializedName("banner_id")
  val bannerId: String?,
  @SerializedName("track_code")
  val trackCode: String?,
  @SerializedName("advertiser")
  val advertiser: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(description)
    // The reader opens the icon list with readInt as the element count. Whatever is written ahead
    // of the elements must therefore be that single int, followed by each image in list order.
    ListParcelWriter.writeSizeAndIterate(icon, dest).forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeString(title)
    action.writeToParcel(dest, flags)
    dest.writeInt(if (allowHide) 1 else 0)
    dest.writeString(bannerId)
    dest.writeString(trackCode)
    dest.writeString(advertiser)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GroupsBannerDto> {
      override fun createFromParcel(source: Parcel) = GroupsBannerDto(
        description = source.readString() as String,
        icon = source.readInt().let { count ->
          ArrayList<BaseImageDto>(count).also { list ->
            repeat(count) {
              ParcelableListReader.readCreatorInto(BaseImageDto.CREATOR, source, list, it, 1)
            }
          }
        },
        title = source.readString() as String,
        action = AccountInfoSideMenuAction.CREATOR.createFromParcel(source),
        allowHide = source.readInt() != 0,
        bannerId = source.readString(),
        trackCode = source.readString(),
        advertiser = source.readString()
      )

      override fun newArray(size: Int): Array<GroupsBannerDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
