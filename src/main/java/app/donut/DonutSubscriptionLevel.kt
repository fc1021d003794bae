/*
 * Models one subscription level: title, images, price and currency, description, statistic
 * entries, a main button and several optional extras, parsed by Gson and carried through Android
 * parcels. writeToParcel lays the fields out in declaration order, writing each list as a count
 * followed by its elements and each optional field behind an int presence flag.
 * DonutSubscriptionLevelCreator.createFromParcel consumes exactly that sequence. The nested
 * DonutStatistic and ArticleButton values are written and read by their own code, so their layouts
 * become part of this one. equals compares all twelve fields, with lists compared element by
 * element in order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.dto.ArticleButton
import app.parcel.ParcelIntegerWriter
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.dto.common.id.UserId
import app.parcel2.BooleanParcelWriter
import app.parcel.IntHashHelper
import app.parcel.StringHashHelper

class DonutSubscriptionLevel(
    @SerializedName("title")
    private val title: String,
    @SerializedName("image")
    private val image: List<BaseImageDto>,
    @SerializedName("price")
    private val price: Int,
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("statistics")
    private val statistics: List<DonutStatistic>,
    @SerializedName("button")
    private val button: ArticleButton,
    @SerializedName("description_button")
    private val descriptionButton: ArticleButton?,
    @SerializedName("friends_ids")
    private val friendsIds: List<UserId>?,
    @SerializedName("dons_count")
    private val donsCount: Int?,
    @SerializedName("is_active")
    private val isActive: Boolean?,
    @SerializedName("next_payment_date")
    private val nextPaymentDate: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DonutSubscriptionLevel) {
            return false
        }
        if (title != other.title) return false
        if (image != other.image) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (description != other.description) return false
        if (statistics != other.statistics) return false
        if (button != other.button) return false
        if (descriptionButton != other.descriptionButton) return false
        if (friendsIds != other.friendsIds) return false
        if (donsCount != other.donsCount) return false
        if (isActive != other.isActive) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        return true
    }

    override fun hashCode(): Int {
        // Every field that equals compares also feeds the hash, so equal levels hash equally.
        // Changing one method without the other breaks lookups in hash-based collections.
        var result = title.hashCode()
        result = 31 * result + image.hashCode()
        // The combiners add the value's hash and multiply by the given factor
        result = IntHashHelper.combineIntHash(price, 31 * result, 31)
        result = StringHashHelper.combineStringHash(currency, result, 31)
        result = StringHashHelper.combineStringHash(description, result, 31)
        result += statistics.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + (descriptionButton?.hashCode() ?: 0)
        result = 31 * result + (friendsIds?.hashCode() ?: 0)
        result = 31 * result + (donsCount ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (nextPaymentDate ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupsGroupDonutSubscriptionLevelDto(title=$title, image=$image, price=$price, currency=$currency, description=$description, statistics=$statistics, button=$button, descriptionButton=$descriptionButton, friendsIds=$friendsIds, donsCount=$donsCount, isActive=$isActive, nextPaymentDate=$nextPaymentDate)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        image.let {
            // The size written here is what the creator later reads into imageLength, so the count
            // must come first and the elements must then follow in list order.
            val iterator = ParcelListWriter.writeSizeAndIterate(it, parcel)
            while (iterator.hasNext()) {
                val value = iterator.next()!!
                value.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(price)
        parcel.writeString(currency)
        parcel.writeString(description)
        statistics.let {
            // Each DonutStatistic writes its own flagged fields, and the creator reads them back
            // through DonutStatistic.CREATOR at the same position.
            val iterator = ParcelListWriter.writeSizeAndIterate(it, parcel)
            while (iterator.hasNext()) {
                val value = iterator.next()!!
                value.writeToParcel(parcel, flags)
            }
        }
        button.writeToParcel(parcel, flags)
        // Nullable values are preceded by a presence flag
        if (descriptionButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            descriptionButton.writeToParcel(parcel, flags)
        }
        if (friendsIds == null) {
            parcel.writeInt(0)
        } else {
            // The creator expects a flag, then the list length, then each id as a parcelable, so
            // this call must write the flag 1 and the size before the loop. For two ids the stream
            // is 1, 2, then the two ids.
            val listIterator = ParcelListWriter.writeList(parcel, 1, friendsIds)
            while (listIterator.hasNext()) {
                val value = listIterator.next()!!
                // writeParcelable records the class name with each id, which is why the creator
                // passes a class loader when it reads them.
                parcel.writeParcelable(value as Parcelable, flags)
            }
        }
        if (donsCount == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(parcel, 1, donsCount)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            isActive.let {
                BooleanParcelWriter.writeBoolean(parcel, 1, it)
            }
        }
        if (nextPaymentDate == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(parcel, 1, nextPaymentDate)
        }
    }

    class DonutSubscriptionLevelCreator : Parcelable.Creator<DonutSubscriptionLevel> {
        override fun createFromParcel(sSource: Parcel): DonutSubscriptionLevel {
            var title: String? = null
            var image: ArrayList<BaseImageDto>? = null
            var price: Int? = null
            var currency: String? = null
            var description: String? = null
            var statistics: ArrayList<DonutStatistic>? = null
            var button: ArticleButton? = null
            var descriptionButton: ArticleButton? = null
            var friendsIds: ArrayList<UserId>? = null
            var donsCount: Int? = null
            var isActive: Boolean? = null
            var nextPaymentDate: Int? = null
            with(sSource) {
                title = sSource.readString()
                // ArrayList rejects a negative capacity with IllegalArgumentException, so a
                // corrupt or misaligned length fails here before the loop starts.
                var imageLength = sSource.readInt()
                image = ArrayList(imageLength)
                var imageIndex: Int = 0
                // readCreatorInto returns the next index, and the loop stops only when that index
                // equals the length exactly. For a length of 3, the index has to reach 3.
                while (imageIndex != imageLength) {
                    imageIndex = ParcelableListReader.readCreatorInto(
                        BaseImageDto.CREATOR, sSource,
                        image!!, imageIndex, 1
                    )
                }
                // price is read as a plain int with no flag, matching writeInt(price), because the
                // field is non-null.
                price = sSource.readInt()
                currency = sSource.readString()
                description = sSource.readString()
                var statisticsLength = sSource.readInt()
                statistics = ArrayList(statisticsLength)
                var statisticsIndex: Int = 0
                while (statisticsIndex != statisticsLength) {
                    statisticsIndex = ParcelableListReader.readCreatorInto(
                        DonutStatistic.CREATOR, sSource,
                        statistics!!, statisticsIndex, 1
                    )
                }
                // button has no flag because it is required, while descriptionButton, read next,
                // does.
                button = ArticleButton.CREATOR.createFromParcel(sSource)
                when (sSource.readInt()) {
                    0 -> descriptionButton = null
                    else -> descriptionButton = ArticleButton.CREATOR.createFromParcel(sSource)
                }
                when (sSource.readInt()) {
                    0 -> friendsIds = null
                    else -> {
                        var friendsIdsLength = sSource.readInt()
                        friendsIds = ArrayList(friendsIdsLength)
                        var friendsIdsIndex: Int = 0
                        while (friendsIdsIndex != friendsIdsLength) {
                            // This class's loader is passed so that readParcelable can resolve the
                            // parceled id class.
                            var arg = DonutSubscriptionLevel::class.java.classLoader
                            // readParcelable is called on sSource here, as the receiver of the
                            // surrounding with block.
                            friendsIds!!.add(readParcelable<UserId>(arg))
                            ++friendsIdsIndex
                        }
                    }
                }
                // The last three optional fields share one shape: flag 0 means null, otherwise one
                // int follows, which for isActive becomes true when nonzero.
                when (sSource.readInt()) {
                    0 -> donsCount = null
                    else -> donsCount = sSource.readInt()
                }
                when (sSource.readInt()) {
                    0 -> isActive = null
                    else -> isActive = sSource.readInt() != 0
                }
                when (sSource.readInt()) {
                    0 -> nextPaymentDate = null
                    else -> nextPaymentDate = sSource.readInt()
                }
            }
            // The required fields use !!, so a null title, currency or description string in the
            // parcel throws NullPointerException here. Optional fields pass through as read.
            return DonutSubscriptionLevel(
                title = title!!,
                image = image!!,
                price = price!!,
                currency = currency!!,
                description = description!!,
                statistics = statistics!!,
                button = button!!,
                descriptionButton = descriptionButton,
                friendsIds = friendsIds,
                donsCount = donsCount,
                isActive = isActive,
                nextPaymentDate = nextPaymentDate
            )
        }

        /**
         * arrayOfNulls returns the all-null array that the Parcelable.Creator contract asks for.
         */
        override fun newArray(size: Int): Array<DonutSubscriptionLevel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutSubscriptionLevel> =
            DonutSubscriptionLevelCreator()
    }
}
