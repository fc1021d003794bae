/*
 * Models one market item decoded from JSON by Gson, which maps each JSON key to a field through
 * its SerializedName annotation, and lets that item travel between Android components as a
 * Parcelable. equals, hashCode and toString each cover every constructor field, so two instances
 * are equal only when all of their data matches. writeToParcel writes the fields into the Parcel
 * stream in constructor order. ParcelCreator.createFromParcel reads them back in exactly the same
 * order. The companion CREATOR field is how the Android framework finds that reader, so the
 * writer, the reader and the field list must be changed together.
 */
package app.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.market.dto.MarketCustomButtonFullDto
import com.vk.api.generated.market.dto.MarketMarketCategoryDto
import com.vk.api.generated.market.dto.MarketMarketItemAvailabilityDto
import com.vk.api.generated.market.dto.MarketPriceDto
import com.vk.dto.common.id.UserId

/**
 * The first seven parameters are non-null and the rest are nullable. Every field is private, so
 * this class reaches them only through equality, hashing, text and parceling. Nested values such
 * as price, serviceDuration and itemRating are themselves Parcelable, because writeToParcel and
 * the creator hand them to their own write and read code.
 */
class MarketItemDto(
    @SerializedName("availability")
    private val availability: MarketMarketItemAvailabilityDto,
    @SerializedName("category")
    private val category: MarketMarketCategoryDto,
    @SerializedName("description")
    private val description: String,
    @SerializedName("id")
    private val id: Int,
    @SerializedName("owner_id")
    private val ownerId: UserId,
    @SerializedName("price")
    private val price: MarketPriceDto,
    @SerializedName("title")
    private val title: String,
    @SerializedName("access_key")
    private val accessKey: String?,
    @SerializedName("button_title")
    private val buttonTitle: String?,
    @SerializedName("category_v2")
    private val categoryV2: MarketMarketCategoryDto?,
    @SerializedName("date")
    private val date: Int?,
    @SerializedName("description_url")
    private val descriptionUrl: String?,
    @SerializedName("external_id")
    private val externalId: String?,
    @SerializedName("is_favorite")
    private val isFavorite: Boolean?,
    @SerializedName("is_price_list_service")
    private val isPriceListService: Boolean?,
    @SerializedName("is_owner")
    private val isOwner: Boolean?,
    @SerializedName("is_adult")
    private val isAdult: Boolean?,
    @SerializedName("service_duration")
    private val serviceDuration: ServiceDuration?,
    @SerializedName("thumb_photo")
    private val thumbPhoto: String?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("variants_grouping_id")
    private val variantsGroupingId: Int?,
    @SerializedName("is_main_variant")
    private val isMainVariant: Boolean?,
    @SerializedName("property_values")
    private val propertyValues: List<PropertyValue>?,
    @SerializedName("cart_quantity")
    private val cartQuantity: Int?,
    @SerializedName("delivery_info")
    private val deliveryInfo: DeliveryInfo?,
    @SerializedName("sku")
    private val sku: String?,
    @SerializedName("is_aliexpress_product")
    private val isAliexpressProduct: Boolean?,
    @SerializedName("csrf_hashes")
    private val csrfHashes: String?,
    @SerializedName("thumb")
    private val thumb: List<BaseImageDto>?,
    @SerializedName("is_aliexpress_checkout")
    private val isAliexpressCheckout: Boolean?,
    @SerializedName("stock_amount")
    private val stockAmount: Int?,
    @SerializedName("badges")
    private val badges: List<Badge>?,
    @SerializedName("track_code")
    private val trackCode: String?,
    @SerializedName("reject_info")
    private val rejectInfo: RejectInfo?,
    @SerializedName("post_id")
    private val postId: Int?,
    @SerializedName("post_owner_id")
    private val postOwnerId: UserId?,
    @SerializedName("open_market_link")
    private val openMarketLink: String?,
    @SerializedName("is_hardblocked")
    private val isHardblocked: Boolean?,
    @SerializedName("item_rating")
    private val itemRating: ItemRating?,
    @SerializedName("thumbs")
    private val thumbs: List<List<BaseImageDto>>?,
    @SerializedName("buttons")
    private val buttons: List<MarketCustomButtonFullDto>?
) : Parcelable {
    // Compares the fields one by one in constructor order and returns false at the first mismatch.
    // Nullable fields compare equal when both are null. Lists use List equality, which is
    // element-wise and order-sensitive, so two badges lists holding the same badges in a different
    // order make the items unequal. Two items with the same id but different titles are also
    // unequal.
    override fun equals(other: Any?): Boolean {
        // Returns at once for the same reference and skips the field-by-field comparison.
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only MarketItemDto instances,
        // and the casts below are smart casts.
        if (other !is MarketItemDto) return false

        if (availability != other.availability) return false
        if (category != other.category) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (ownerId != other.ownerId) return false
        if (price != other.price) return false
        if (title != other.title) return false
        if (accessKey != other.accessKey) return false
        if (buttonTitle != other.buttonTitle) return false
        if (categoryV2 != other.categoryV2) return false
        if (date != other.date) return false
        if (descriptionUrl != other.descriptionUrl) return false
        if (externalId != other.externalId) return false
        if (isFavorite != other.isFavorite) return false
        if (isPriceListService != other.isPriceListService) return false
        if (isOwner != other.isOwner) return false
        if (isAdult != other.isAdult) return false
        if (serviceDuration != other.serviceDuration) return false
        if (thumbPhoto != other.thumbPhoto) return false
        if (url != other.url) return false
        if (variantsGroupingId != other.variantsGroupingId) return false
        if (isMainVariant != other.isMainVariant) return false
        if (propertyValues != other.propertyValues) return false
        if (cartQuantity != other.cartQuantity) return false
        if (deliveryInfo != other.deliveryInfo) return false
        if (sku != other.sku) return false
        if (isAliexpressProduct != other.isAliexpressProduct) return false
        if (csrfHashes != other.csrfHashes) return false
        if (thumb != other.thumb) return false
        if (isAliexpressCheckout != other.isAliexpressCheckout) return false
        if (stockAmount != other.stockAmount) return false
        if (badges != other.badges) return false
        if (trackCode != other.trackCode) return false
        if (rejectInfo != other.rejectInfo) return false
        if (postId != other.postId) return false
        if (postOwnerId != other.postOwnerId) return false
        if (openMarketLink != other.openMarketLink) return false
        if (isHardblocked != other.isHardblocked) return false
        if (itemRating != other.itemRating) return false
        if (thumbs != other.thumbs) return false
        if (buttons != other.buttons) return false

        return true
    }

    // Folds every field that equals compares into one Int with the usual 31-multiplier scheme,
    // which keeps the hash consistent with equals. For example, if availability hashes to 1 and
    // category to 2, the result is 31 * 1 + 2 = 33 before description is mixed in. Int overflow
    // wraps silently, and that is harmless for a hash.
    override fun hashCode(): Int {
        var result = availability.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + title.hashCode()
        // A null nullable field adds 0 to the hash, so a null and a value that hashes to 0 add the
        // same amount. equals still tells them apart.
        result = 31 * result + (accessKey?.hashCode() ?: 0)
        result = 31 * result + (buttonTitle?.hashCode() ?: 0)
        result = 31 * result + (categoryV2?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + (isPriceListService?.hashCode() ?: 0)
        result = 31 * result + (isOwner?.hashCode() ?: 0)
        result = 31 * result + (isAdult?.hashCode() ?: 0)
        result = 31 * result + (serviceDuration?.hashCode() ?: 0)
        result = 31 * result + (thumbPhoto?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (variantsGroupingId?.hashCode() ?: 0)
        result = 31 * result + (isMainVariant?.hashCode() ?: 0)
        result = 31 * result + (propertyValues?.hashCode() ?: 0)
        result = 31 * result + (cartQuantity?.hashCode() ?: 0)
        result = 31 * result + (deliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (isAliexpressProduct?.hashCode() ?: 0)
        result = 31 * result + (csrfHashes?.hashCode() ?: 0)
        result = 31 * result + (thumb?.hashCode() ?: 0)
        result = 31 * result + (isAliexpressCheckout?.hashCode() ?: 0)
        result = 31 * result + (stockAmount?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (trackCode?.hashCode() ?: 0)
        result = 31 * result + (rejectInfo?.hashCode() ?: 0)
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (postOwnerId?.hashCode() ?: 0)
        result = 31 * result + (openMarketLink?.hashCode() ?: 0)
        result = 31 * result + (isHardblocked?.hashCode() ?: 0)
        result = 31 * result + (itemRating?.hashCode() ?: 0)
        result = 31 * result + (thumbs?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        return result
    }

    // Prints every field in constructor order. Nested DTOs and lists show through their own
    // toString, and null fields print as null.
    override fun toString(): String {
        return "MarketMarketItemDto(" +
                "availability=$availability, " +
                "category=$category, " +
                "description=$description, " +
                "id=$id, " +
                "ownerId=$ownerId, " +
                "price=$price, " +
                "title=$title, " +
                "accessKey=$accessKey, " +
                "buttonTitle=$buttonTitle, " +
                "categoryV2=$categoryV2, " +
                "date=$date, " +
                "descriptionUrl=$descriptionUrl, " +
                "externalId=$externalId, " +
                "isFavorite=$isFavorite, " +
                "isPriceListService=$isPriceListService, " +
                "isOwner=$isOwner, " +
                "isAdult=$isAdult, " +
                "serviceDuration=$serviceDuration, " +
                "thumbPhoto=$thumbPhoto, " +
                "url=$url, " +
                "variantsGroupingId=$variantsGroupingId, " +
                "isMainVariant=$isMainVariant, " +
                "propertyValues=$propertyValues, " +
                "cartQuantity=$cartQuantity, " +
                "deliveryInfo=$deliveryInfo, " +
                "sku=$sku, " +
                "isAliexpressProduct=$isAliexpressProduct, " +
                "csrfHashes=$csrfHashes, " +
                "thumb=$thumb, " +
                "isAliexpressCheckout=$isAliexpressCheckout, " +
                "stockAmount=$stockAmount, " +
                "badges=$badges, " +
                "trackCode=$trackCode, " +
                "rejectInfo=$rejectInfo, " +
                "postId=$postId, " +
                "postOwnerId=$postOwnerId, " +
                "openMarketLink=$openMarketLink, " +
                "isHardblocked=$isHardblocked, " +
                "itemRating=$itemRating, " +
                "thumbs=$thumbs, " +
                "buttons=$buttons)"
    }

    // Returns 0 because none of the written values are file descriptors, the only special content
    // this bitmask can report.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are prefixed with a 0/1 presence flag; lists are written as size followed by the items
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The required nested DTOs are written with no presence flag, because the reader calls
        // their creators unconditionally at the same positions.
        availability.writeToParcel(out, flags)
        category.writeToParcel(out, flags)
        // Parcel.writeString accepts null itself, so strings need no separate flag. This is why
        // the nullable strings below, such as accessKey, are written directly.
        out.writeString(description)
        out.writeInt(id)
        // writeParcelable stores the object's class name before its data. The reader therefore
        // calls readParcelable with this class's ClassLoader to rebuild the UserId.
        out.writeParcelable(ownerId, flags)
        price.writeToParcel(out, flags)
        out.writeString(title)
        out.writeString(accessKey)
        out.writeString(buttonTitle)
        // Each nullable non-string value follows this shape. When categoryV2 is null, only the int
        // 0 is written. Otherwise the int 1 is written, followed by the object.
        if (categoryV2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoryV2.writeToParcel(out, flags)
        }
        // The flag keeps 0 apart from null. A date of 0 writes 1 then 0, while a null date writes
        // only 0.
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(date)
        }
        out.writeString(descriptionUrl)
        out.writeString(externalId)
        if (isFavorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints. true writes 1, 1; false writes 1, 0; and null writes a
            // single 0. The reader turns any non-zero second int back into true.
            out.writeInt(if (isFavorite) 1 else 0)
        }
        if (isPriceListService == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPriceListService) 1 else 0)
        }
        if (isOwner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOwner) 1 else 0)
        }
        if (isAdult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAdult) 1 else 0)
        }
        if (serviceDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            serviceDuration.writeToParcel(out, flags)
        }
        out.writeString(thumbPhoto)
        out.writeString(url)
        if (variantsGroupingId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variantsGroupingId)
        }
        if (isMainVariant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMainVariant) 1 else 0)
        }
        if (propertyValues == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size lets the reader know how many items follow. Two property values write 1, 2,
            // then both items. An empty list writes 1, 0 and reads back as an empty list, not as
            // null.
            out.writeInt(propertyValues.size)
            propertyValues.forEach { it.writeToParcel(out, flags) }
        }
        if (cartQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cartQuantity)
        }
        if (deliveryInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryInfo.writeToParcel(out, flags)
        }
        out.writeString(sku)
        if (isAliexpressProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAliexpressProduct) 1 else 0)
        }
        out.writeString(csrfHashes)
        if (thumb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(thumb.size)
            thumb.forEach { it.writeToParcel(out, flags) }
        }
        if (isAliexpressCheckout == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAliexpressCheckout) 1 else 0)
        }
        if (stockAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stockAmount)
        }
        if (badges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(badges.size)
            badges.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(trackCode)
        if (rejectInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rejectInfo.writeToParcel(out, flags)
        }
        if (postId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(postId)
        }
        // There is no explicit flag here, even though postOwnerId is nullable. writeParcelable
        // records null itself, and the matching readParcelable call then returns null.
        out.writeParcelable(postOwnerId, flags)
        out.writeString(openMarketLink)
        if (isHardblocked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isHardblocked) 1 else 0)
        }
        if (itemRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itemRating.writeToParcel(out, flags)
        }
        if (thumbs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(thumbs.size)
            // Nested lists are written as the outer size, then for each inner list its own size
            // followed by its images. For example, [[a, b], [c]] writes 1, 2, 2, a, b, 1, c.
            thumbs.forEach { item ->
                out.writeInt(item.size)
                item.forEach { it.writeToParcel(out, flags) }
            }
        }
        if (buttons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(out, flags) }
        }
    }

    // Rebuilds an item by reading the Parcel in exactly the order writeToParcel wrote it. A Parcel
    // is an untyped sequential stream, so a field read out of place shifts every later read and
    // corrupts or crashes the rest of the decode.
    class ParcelCreator : Parcelable.Creator<MarketItemDto> {
        /**
         * description, title and ownerId are read with !!, so a Parcel that carries null in any of
         * those positions throws NullPointerException instead of producing an item.
         */
        override fun createFromParcel(parcel: Parcel): MarketItemDto {
            // Named arguments are evaluated top to bottom in source order. That keeps the reads
            // aligned with the write order. In each `if (parcel.readInt() == 0)` expression, the
            // flag is consumed first and the value is read only when the flag is non-zero.
            return MarketItemDto(
                availability = MarketMarketItemAvailabilityDto.CREATOR.createFromParcel(parcel),
                category = MarketMarketCategoryDto.CREATOR.createFromParcel(parcel),
                description = parcel.readString()!!,
                id = parcel.readInt(),
                ownerId = parcel.readParcelable(MarketItemDto::class.java.classLoader)!!,
                price = MarketPriceDto.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                accessKey = parcel.readString(),
                buttonTitle = parcel.readString(),
                categoryV2 = if (parcel.readInt() == 0) null else MarketMarketCategoryDto.CREATOR.createFromParcel(parcel),
                date = if (parcel.readInt() == 0) null else parcel.readInt(),
                descriptionUrl = parcel.readString(),
                externalId = parcel.readString(),
                isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPriceListService = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isOwner = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isAdult = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                serviceDuration = if (parcel.readInt() == 0) null else ServiceDuration.CREATOR.createFromParcel(parcel),
                thumbPhoto = parcel.readString(),
                url = parcel.readString(),
                variantsGroupingId = if (parcel.readInt() == 0) null else parcel.readInt(),
                isMainVariant = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                propertyValues = if (parcel.readInt() == 0) null else {
                    // The element count written after the presence flag. The list is presized to
                    // that count before the items are read.
                    val size = parcel.readInt()
                    // Each repeat iteration consumes one PropertyValue from the stream. A count of
                    // 0 yields an empty list.
                    ArrayList<PropertyValue>(size).also { list ->
                        repeat(size) { list.add(PropertyValue.CREATOR.createFromParcel(parcel)) }
                    }
                },
                cartQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                deliveryInfo = if (parcel.readInt() == 0) null else DeliveryInfo.CREATOR.createFromParcel(parcel),
                sku = parcel.readString(),
                isAliexpressProduct = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                csrfHashes = parcel.readString(),
                thumb = if (parcel.readInt() == 0) null else {
                    // Same count-then-items layout as propertyValues, here for the single thumb
                    // image list.
                    val size = parcel.readInt()
                    ArrayList<BaseImageDto>(size).also { list ->
                        repeat(size) { list.add(BaseImageDto.CREATOR.createFromParcel(parcel)) }
                    }
                },
                isAliexpressCheckout = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                stockAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                badges = if (parcel.readInt() == 0) null else {
                    // The badge count precedes the badges, matching the size written before
                    // badges.forEach in writeToParcel.
                    val size = parcel.readInt()
                    ArrayList<Badge>(size).also { list ->
                        repeat(size) { list.add(Badge.CREATOR.createFromParcel(parcel)) }
                    }
                },
                trackCode = parcel.readString(),
                rejectInfo = if (parcel.readInt() == 0) null else RejectInfo.CREATOR.createFromParcel(parcel),
                postId = if (parcel.readInt() == 0) null else parcel.readInt(),
                postOwnerId = parcel.readParcelable(MarketItemDto::class.java.classLoader),
                openMarketLink = parcel.readString(),
                isHardblocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                itemRating = if (parcel.readInt() == 0) null else ItemRating.CREATOR.createFromParcel(parcel),
                thumbs = if (parcel.readInt() == 0) null else {
                    // The outer count of thumbs, read after its presence flag. Each outer element
                    // then carries its own count.
                    val size = parcel.readInt()
                    ArrayList<ArrayList<BaseImageDto>>(size).also { list ->
                        repeat(size) {
                            // The per-row size, read before that row's images, mirrors
                            // out.writeInt(item.size) in the writer.
                            val innerSize = parcel.readInt()
                            val inner = ArrayList<BaseImageDto>(innerSize)
                            repeat(innerSize) { inner.add(BaseImageDto.CREATOR.createFromParcel(parcel)) }
                            // The filled inner list is appended only after all of its images are
                            // read, so the rows keep their written order.
                            list.add(inner)
                        }
                    }
                },
                buttons = if (parcel.readInt() == 0) null else {
                    // buttons is the last value in the stream. Any field added after it must be
                    // written and read after this block.
                    val size = parcel.readInt()
                    ArrayList<MarketCustomButtonFullDto>(size).also { list ->
                        repeat(size) { list.add(MarketCustomButtonFullDto.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Lets the framework allocate typed arrays of items. Every slot starts as null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<MarketItemDto?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a plain static field on MarketItemDto, because Android looks up
    // a static field with exactly that name when it unparcels a Parcelable.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketItemDto> = ParcelCreator()
    }
}
