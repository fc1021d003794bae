/*
 * Holds a delivery option's integer id and name, filled by Gson from the JSON keys in the
 * SerializedName annotations, and moves it across Android Parcels. writeToParcel writes the id and
 * then the name. The nested creator reads them back in that same order, and CREATOR is the static
 * field Android looks up to rebuild instances.
 */
package app.donut

import com.google.gson.annotations.SerializedName

class GroupsMarketDeliveryInfoDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String
) : android.os.Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GroupsMarketDeliveryInfoDto) {
      return false
    }
    if (this.id != other.id) {
      return false
    }
    if (this.name != other.name) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result: Int = this.id.hashCode()
    result = 31 * result + this.name.hashCode()
    return result
  }

  override fun toString(): String =
      "GroupsMarketDeliveryInfoDto(id=" + this.id + ", name=" + this.name + ")"

  /**
   * The field order here is the wire format shared with createFromParcel; changing one without the
   * other misreads the values.
   */
  override fun writeToParcel(out: android.os.Parcel, flags: Int): Unit {
    out.writeInt(this.id)
    out.writeString(this.name)
  }

  class GroupsMarketDeliveryInfoDtoCreator :
      android.os.Parcelable.Creator<GroupsMarketDeliveryInfoDto> {
    /**
     * The !! throws if the name slot holds a null string, which writeToParcel does not produce
     * because name is non-null.
     */
    override fun createFromParcel(parcel: android.os.Parcel): GroupsMarketDeliveryInfoDto =
        GroupsMarketDeliveryInfoDto(parcel.readInt(), parcel.readString()!!)

    override fun newArray(size: Int): Array<GroupsMarketDeliveryInfoDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<GroupsMarketDeliveryInfoDto> =
        GroupsMarketDeliveryInfoDtoCreator()
  }
}
