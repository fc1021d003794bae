/*
 * Holds a community's services settings, filled by Gson from the SerializedName keys, and moves
 * them across Android Parcels. Only blockTitle may be null, so writeToParcel writes the other
 * seven fields with no presence flags. The creator reads all eight back in the same order.
 */
package app.donut

import app.market.CurrencyDto
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

class GroupsMarketServicesInfoDto(
    @SerializedName("contact_id")
    private val contactId: Int,
    @SerializedName("currency")
    private val currency: CurrencyDto,
    @SerializedName("currency_text")
    private val currencyText: String,
    @SerializedName("enabled")
    private val enabled: BaseBoolIntDto,
    @SerializedName("main_section_id")
    private val mainSectionId: String,
    @SerializedName("price_max")
    private val priceMax: String,
    @SerializedName("price_min")
    private val priceMin: String,
    @SerializedName("block_title")
    private val blockTitle: String?
) : android.os.Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GroupsMarketServicesInfoDto) {
      return false
    }
    if (this.contactId != other.contactId) {
      return false
    }
    if (this.currency != other.currency) {
      return false
    }
    if (this.currencyText != other.currencyText) {
      return false
    }
    if (this.enabled != other.enabled) {
      return false
    }
    if (this.mainSectionId != other.mainSectionId) {
      return false
    }
    if (this.priceMax != other.priceMax) {
      return false
    }
    if (this.priceMin != other.priceMin) {
      return false
    }
    if (this.blockTitle != other.blockTitle) {
      return false
    }
    return true
  }

  /**
   * Uses the 31-multiplier chain, with wrapping Int arithmetic; only blockTitle can add 0 for
   * null, and every other field always adds its own hash.
   */
  override fun hashCode(): Int {
    var result: Int = this.contactId.hashCode()
    result = 31 * result + this.currency.hashCode()
    result = 31 * result + this.currencyText.hashCode()
    result = 31 * result + this.enabled.hashCode()
    result = 31 * result + this.mainSectionId.hashCode()
    result = 31 * result + this.priceMax.hashCode()
    result = 31 * result + this.priceMin.hashCode()
    result = 31 * result + (this.blockTitle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "GroupsMarketServicesInfoDto(contactId=" + this.contactId + ", currency=" + this.currency + ", currencyText=" + this.currencyText + ", enabled=" + this.enabled + ", mainSectionId=" + this.mainSectionId + ", priceMax=" + this.priceMax + ", priceMin=" + this.priceMin + ", blockTitle=" + this.blockTitle + ")"

  /**
   * The order is the wire format shared with createFromParcel: contact id, currency's fields,
   * currency text, enabled's fields, then four strings.
   */
  override fun writeToParcel(out: android.os.Parcel, flags: Int): Unit {
    out.writeInt(this.contactId)
    // The nested DTOs write their fields inline with no flag, so currency and enabled must never
    // be null here, which their non-null types enforce.
    this.currency.writeToParcel(out, flags)
    out.writeString(this.currencyText)
    this.enabled.writeToParcel(out, flags)
    out.writeString(this.mainSectionId)
    out.writeString(this.priceMax)
    out.writeString(this.priceMin)
    // blockTitle can be null, which writeString records and readString returns, so it needs no
    // flag.
    out.writeString(this.blockTitle)
  }

  class GroupsMarketServicesInfoDtoCreator :
      android.os.Parcelable.Creator<GroupsMarketServicesInfoDto> {
    /**
     * Kotlin evaluates these arguments left to right, which makes the read order match the write
     * order. Each !! throws a NullPointerException if a required string slot holds null.
     */
    override fun createFromParcel(parcel: android.os.Parcel): GroupsMarketServicesInfoDto =
        GroupsMarketServicesInfoDto(parcel.readInt(), CurrencyDto.CREATOR.createFromParcel(parcel),
            parcel.readString()!!, BaseBoolIntDto.CREATOR.createFromParcel(parcel), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString())

    override fun newArray(size: Int): Array<GroupsMarketServicesInfoDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<GroupsMarketServicesInfoDto> =
        GroupsMarketServicesInfoDtoCreator()
  }
}
