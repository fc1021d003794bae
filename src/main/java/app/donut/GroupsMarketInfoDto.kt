/*
 * Carries a community's market settings as nineteen optional fields, filled by Gson from the JSON
 * keys in the SerializedName annotations, and flattens them into an Android Parcel and back.
 * writeToParcel walks the fields in declaration order. For most fields the creator expects an int
 * flag (0 for null, nonzero for present) before the value, while nullable strings skip the flag
 * because writeString carries null itself. The nested creator reads the same sequence in the same
 * order, so the two methods share one layout and must change together. equals, hashCode and
 * toString cover every field.
 */
package app.donut

import app.market.CurrencyDto
import app.parcel.ParcelIntegerWriter
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import app.parcel2.BooleanParcelWriter
import app.wiki.WikiPageDto
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.groups.dto.GroupsMarketAvitoBadgeDto
import com.vk.api.generated.market.dto.MarketPriceDto

/**
 * Every field defaults to null, so Gson or a caller can leave any key out. Null is kept as its own
 * state through the parcel round trip by the 0 flag, rather than being replaced by a default
 * value.
 */
class GroupsMarketInfoDto(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("contact_id")
    private val contactId: Int? = null,
    @SerializedName("currency")
    private val currency: CurrencyDto? = null,
    @SerializedName("currency_text")
    private val currencyText: String? = null,
    @SerializedName("is_show_header_items_link")
    private val isShowHeaderItemsLink: BaseBoolIntDto? = null,
    @SerializedName("enabled")
    private val enabled: BaseBoolIntDto? = null,
    @SerializedName("main_album_id")
    private val mainAlbumId: Int? = null,
    @SerializedName("price_max")
    private val priceMax: String? = null,
    @SerializedName("price_min")
    private val priceMin: String? = null,
    @SerializedName("min_order_price")
    private val minOrderPrice: MarketPriceDto? = null,
    @SerializedName("wiki")
    private val wiki: WikiPageDto? = null,
    @SerializedName("unviewed_orders_count")
    private val unviewedOrdersCount: Int? = null,
    @SerializedName("is_community_manage_enabled")
    private val isCommunityManageEnabled: BaseBoolIntDto? = null,
    @SerializedName("is_use_simplified_showcase")
    private val isUseSimplifiedShowcase: Boolean? = null,
    @SerializedName("has_not_in_market_tab")
    private val hasNotInMarketTab: Boolean? = null,
    @SerializedName("has_moderation_rejected_tab")
    private val hasModerationRejectedTab: Boolean? = null,
    @SerializedName("shop_conditions")
    private val shopConditions: GroupsSettingsMarketShopConditionsDto? = null,
    @SerializedName("delivery_info")
    private val deliveryInfo: List<GroupsMarketDeliveryInfoDto>? = null,
    @SerializedName("avito_badge")
    private val avitoBadge: GroupsMarketAvitoBadgeDto? = null
) : android.os.Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // Compares field by field using each type's own equals. Nested DTOs must therefore implement
  // equals themselves, and deliveryInfo lists match only when their elements are equal in the same
  // order.
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GroupsMarketInfoDto) {
      return false
    }
    if (this.type != other.type) {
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
    if (this.isShowHeaderItemsLink != other.isShowHeaderItemsLink) {
      return false
    }
    if (this.enabled != other.enabled) {
      return false
    }
    if (this.mainAlbumId != other.mainAlbumId) {
      return false
    }
    if (this.priceMax != other.priceMax) {
      return false
    }
    if (this.priceMin != other.priceMin) {
      return false
    }
    if (this.minOrderPrice != other.minOrderPrice) {
      return false
    }
    if (this.wiki != other.wiki) {
      return false
    }
    if (this.unviewedOrdersCount != other.unviewedOrdersCount) {
      return false
    }
    if (this.isCommunityManageEnabled != other.isCommunityManageEnabled) {
      return false
    }
    if (this.isUseSimplifiedShowcase != other.isUseSimplifiedShowcase) {
      return false
    }
    if (this.hasNotInMarketTab != other.hasNotInMarketTab) {
      return false
    }
    if (this.hasModerationRejectedTab != other.hasModerationRejectedTab) {
      return false
    }
    if (this.shopConditions != other.shopConditions) {
      return false
    }
    if (this.deliveryInfo != other.deliveryInfo) {
      return false
    }
    if (this.avitoBadge != other.avitoBadge) {
      return false
    }
    return true
  }

  // Null fields add 0 at their step. With every field null the result is 0. With only avitoBadge
  // set, the result equals that badge's hash, since 31*0 stays 0. Each earlier field is multiplied
  // by 31 once for every later field, and the products wrap on Int overflow.
  override fun hashCode(): Int {
    var result: Int = this.type?.hashCode() ?: 0
    result = 31 * result + (this.contactId?.hashCode() ?: 0)
    result = 31 * result + (this.currency?.hashCode() ?: 0)
    result = 31 * result + (this.currencyText?.hashCode() ?: 0)
    result = 31 * result + (this.isShowHeaderItemsLink?.hashCode() ?: 0)
    result = 31 * result + (this.enabled?.hashCode() ?: 0)
    result = 31 * result + (this.mainAlbumId?.hashCode() ?: 0)
    result = 31 * result + (this.priceMax?.hashCode() ?: 0)
    result = 31 * result + (this.priceMin?.hashCode() ?: 0)
    result = 31 * result + (this.minOrderPrice?.hashCode() ?: 0)
    result = 31 * result + (this.wiki?.hashCode() ?: 0)
    result = 31 * result + (this.unviewedOrdersCount?.hashCode() ?: 0)
    result = 31 * result + (this.isCommunityManageEnabled?.hashCode() ?: 0)
    result = 31 * result + (this.isUseSimplifiedShowcase?.hashCode() ?: 0)
    result = 31 * result + (this.hasNotInMarketTab?.hashCode() ?: 0)
    result = 31 * result + (this.hasModerationRejectedTab?.hashCode() ?: 0)
    result = 31 * result + (this.shopConditions?.hashCode() ?: 0)
    result = 31 * result + (this.deliveryInfo?.hashCode() ?: 0)
    result = 31 * result + (this.avitoBadge?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
          "GroupsMarketInfoDto(type=" + this.type + ", contactId=" + this.contactId + ", currency=" + this.currency + ", currencyText=" + this.currencyText + ", isShowHeaderItemsLink=" + this.isShowHeaderItemsLink + ", enabled=" + this.enabled + ", mainAlbumId=" + this.mainAlbumId + ", priceMax=" + this.priceMax + ", priceMin=" + this.priceMin + ", minOrderPrice=" + this.minOrderPrice + ", wiki=" + this.wiki + ", unviewedOrdersCount=" + this.unviewedOrdersCount + ", isCommunityManageEnabled=" + this.isCommunityManageEnabled + ", isUseSimplifiedShowcase=" + this.isUseSimplifiedShowcase + ", hasNotInMarketTab=" + this.hasNotInMarketTab + ", hasModerationRejectedTab=" + this.hasModerationRejectedTab + ", shopConditions=" + this.shopConditions + ", deliveryInfo=" + this.deliveryInfo + ", avitoBadge=" + this.avitoBadge + ")"

  override fun writeToParcel(out: android.os.Parcel, flags: Int): Unit {
    out.writeString(this.type)
    // A 0 int stands for null, and the creator then reads nothing more for this field. For a
    // value, the creator reads a nonzero flag and then the plain int, so this helper call must
    // produce both.
    if (this.contactId == null) {
      out.writeInt(0)
    } else {
      ParcelIntegerWriter.writeInteger(out, 1, this.contactId)
    }
    // A nested DTO writes its own fields right after the 1 flag. The creator hands the parcel to
    // the matching CREATOR at the same point, so the nested layout must also stay in step.
    if (this.currency == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.currency.writeToParcel(out, flags)
    }
    // There is no flag here because writeString records null itself and readString returns it. The
    // same holds for type, priceMax and priceMin.
    out.writeString(this.currencyText)
    if (this.isShowHeaderItemsLink == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.isShowHeaderItemsLink.writeToParcel(out, flags)
    }
    if (this.enabled == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.enabled.writeToParcel(out, flags)
    }
    if (this.mainAlbumId == null) {
      out.writeInt(0)
    } else {
      ParcelIntegerWriter.writeInteger(out, 1, this.mainAlbumId)
    }
    out.writeString(this.priceMax)
    out.writeString(this.priceMin)
    if (this.minOrderPrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.minOrderPrice.writeToParcel(out, flags)
    }
    if (this.wiki == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.wiki.writeToParcel(out, flags)
    }
    if (this.unviewedOrdersCount == null) {
      out.writeInt(0)
    } else {
      ParcelIntegerWriter.writeInteger(out, 1, this.unviewedOrdersCount)
    }
    if (this.isCommunityManageEnabled == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.isCommunityManageEnabled.writeToParcel(out, flags)
    }
    // For the Boolean fields, the creator reads a flag and then an int in which any nonzero value
    // means true. A false value must still follow a nonzero flag, so that it stays distinct from
    // null.
    if (this.isUseSimplifiedShowcase == null) {
      out.writeInt(0)
    } else {
      BooleanParcelWriter.writeBoolean(out, 1, this.isUseSimplifiedShowcase)
    }
    if (this.hasNotInMarketTab == null) {
      out.writeInt(0)
    } else {
      BooleanParcelWriter.writeBoolean(out, 1, this.hasNotInMarketTab)
    }
    if (this.hasModerationRejectedTab == null) {
      out.writeInt(0)
    } else {
      BooleanParcelWriter.writeBoolean(out, 1, this.hasModerationRejectedTab)
    }
    if (this.shopConditions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.shopConditions.writeToParcel(out, flags)
    }
    // A null list writes only the 0 flag. This lets the creator tell a missing list apart from an
    // empty one, which it reads back as an empty ArrayList.
    if (this.deliveryInfo == null) {
      out.writeInt(0)
    } else {
      // The creator expects a nonzero flag, then the element count, then each element. writeList
      // is given the flag and the list, and the iterator it returns drives the loop that writes
      // each element's fields in list order.
      val i: Iterator<GroupsMarketDeliveryInfoDto> = ParcelListWriter.writeList(out, 1,
          this.deliveryInfo)
      while (i.hasNext()) {
        val element: GroupsMarketDeliveryInfoDto = i.next()
        element.writeToParcel(out, flags)
      }
    }
    if (this.avitoBadge == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.avitoBadge.writeToParcel(out, flags)
    }
  }

  class GroupsMarketInfoDtoCreator : android.os.Parcelable.Creator<GroupsMarketInfoDto> {
    /**
     * Reads values in exactly the order writeToParcel wrote them. Each read advances the parcel
     * position, so skipping or reordering one read shifts every later field onto the wrong data.
     */
    override fun createFromParcel(parcel: android.os.Parcel): GroupsMarketInfoDto {
      val l_type: String? = parcel.readString()
      val l_contactId: Int?
      if (parcel.readInt() == 0) {
        l_contactId = null
      } else {
        l_contactId = parcel.readInt()
      }
      val l_currency: CurrencyDto?
      if (parcel.readInt() == 0) {
        l_currency = null
      } else {
        l_currency = CurrencyDto.CREATOR.createFromParcel(parcel)
      }
      val l_currencyText: String? = parcel.readString()
      val l_isShowHeaderItemsLink: BaseBoolIntDto?
      if (parcel.readInt() == 0) {
        l_isShowHeaderItemsLink = null
      } else {
        l_isShowHeaderItemsLink = BaseBoolIntDto.CREATOR.createFromParcel(parcel)
      }
      val l_enabled: BaseBoolIntDto?
      if (parcel.readInt() == 0) {
        l_enabled = null
      } else {
        l_enabled = BaseBoolIntDto.CREATOR.createFromParcel(parcel)
      }
      val l_mainAlbumId: Int?
      if (parcel.readInt() == 0) {
        l_mainAlbumId = null
      } else {
        l_mainAlbumId = parcel.readInt()
      }
      val l_priceMax: String? = parcel.readString()
      val l_priceMin: String? = parcel.readString()
      val l_minOrderPrice: MarketPriceDto?
      if (parcel.readInt() == 0) {
        l_minOrderPrice = null
      } else {
        l_minOrderPrice = MarketPriceDto.CREATOR.createFromParcel(parcel)
      }
      val l_wiki: WikiPageDto?
      if (parcel.readInt() == 0) {
        l_wiki = null
      } else {
        l_wiki = WikiPageDto.CREATOR.createFromParcel(parcel)
      }
      val l_unviewedOrdersCount: Int?
      if (parcel.readInt() == 0) {
        l_unviewedOrdersCount = null
      } else {
        l_unviewedOrdersCount = parcel.readInt()
      }
      val l_isCommunityManageEnabled: BaseBoolIntDto?
      if (parcel.readInt() == 0) {
        l_isCommunityManageEnabled = null
      } else {
        l_isCommunityManageEnabled = BaseBoolIntDto.CREATOR.createFromParcel(parcel)
      }
      val l_isUseSimplifiedShowcase: Boolean?
      if (parcel.readInt() == 0) {
        l_isUseSimplifiedShowcase = null
      } else {
        // This second read happens only after a nonzero presence flag; any nonzero int becomes
        // true and 0 becomes false.
        l_isUseSimplifiedShowcase = parcel.readInt() != 0
      }
      val l_hasNotInMarketTab: Boolean?
      if (parcel.readInt() == 0) {
        l_hasNotInMarketTab = null
      } else {
        l_hasNotInMarketTab = parcel.readInt() != 0
      }
      val l_hasModerationRejectedTab: Boolean?
      if (parcel.readInt() == 0) {
        l_hasModerationRejectedTab = null
      } else {
        l_hasModerationRejectedTab = parcel.readInt() != 0
      }
      val l_shopConditions: GroupsSettingsMarketShopConditionsDto?
      if (parcel.readInt() == 0) {
        l_shopConditions = null
      } else {
        l_shopConditions = GroupsSettingsMarketShopConditionsDto.CREATOR.createFromParcel(parcel)
      }
      val l_deliveryInfo: ArrayList<GroupsMarketDeliveryInfoDto>?
      if (parcel.readInt() == 0) {
        l_deliveryInfo = null
      } else {
        val
            tmp_deliveryInfo: Int = parcel.readInt()
        // The count sizes the list up front. A count of 0 skips the loop and leaves an empty
        // non-null list, and a negative count makes the ArrayList constructor throw.
        l_deliveryInfo = ArrayList(tmp_deliveryInfo)
        var i: Int = 0
        // The loop stops only when the returned index equals the count exactly, so it relies on
        // readCreatorInto bringing the index to that value.
        while (i != tmp_deliveryInfo) {
          // reads one element into the list and returns the next index
          i = ParcelableListReader.readCreatorInto(GroupsMarketDeliveryInfoDto.CREATOR, parcel,
              l_deliveryInfo, i, 1)
        }
      }
      val l_avitoBadge: GroupsMarketAvitoBadgeDto?
      if (parcel.readInt() == 0) {
        l_avitoBadge = null
      } else {
        l_avitoBadge = GroupsMarketAvitoBadgeDto.CREATOR.createFromParcel(parcel)
      }
      // The arguments are positional and must follow the constructor's declaration order. Several
      // share a type, so swapping two Int? or BaseBoolIntDto? values would still compile.
      return GroupsMarketInfoDto(l_type, l_contactId, l_currency, l_currencyText,
          l_isShowHeaderItemsLink, l_enabled, l_mainAlbumId, l_priceMax, l_priceMin, l_minOrderPrice,
          l_wiki, l_unviewedOrdersCount, l_isCommunityManageEnabled, l_isUseSimplifiedShowcase,
          l_hasNotInMarketTab, l_hasModerationRejectedTab, l_shopConditions, l_deliveryInfo,
          l_avitoBadge)
    }

    override fun newArray(size: Int): Array<GroupsMarketInfoDto?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Android needs a static CREATOR field on a Parcelable class. JvmField turns this companion
     * property into that field instead of a getter, matching how this file reads
     * GroupsMarketDeliveryInfoDto.CREATOR and the other nested creators.
     */
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<GroupsMarketInfoDto> = GroupsMarketInfoDtoCreator()
  }
}
